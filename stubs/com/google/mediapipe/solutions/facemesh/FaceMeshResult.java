// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutions.facemesh;

import android.graphics.Bitmap;
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList;
import java.util.Collections;
import java.util.List;

/** What face mesh found in one picture: one landmark list per face (here always none). */
public final class FaceMeshResult {
    private final List<NormalizedLandmarkList> multiFaceLandmarks;
    private final Bitmap inputBitmap;
    private final long timestamp;

    FaceMeshResult(List<NormalizedLandmarkList> multiFaceLandmarks, Bitmap inputBitmap, long timestamp) {
        this.multiFaceLandmarks = Collections.unmodifiableList(multiFaceLandmarks);
        this.inputBitmap = inputBitmap;
        this.timestamp = timestamp;
    }

    public List<NormalizedLandmarkList> multiFaceLandmarks() {
        return multiFaceLandmarks;
    }

    public Bitmap inputBitmap() {
        return inputBitmap;
    }

    public long timestamp() {
        return timestamp;
    }
}
