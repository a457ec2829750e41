// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutions.facemesh;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.mediapipe.solutioncore.ErrorListener;
import com.google.mediapipe.solutioncore.ResultListener;
import java.util.Collections;

/**
 * The face mesh solution. There is no model here: every picture sent gets a result, at once and on
 * the sending thread, that holds the picture and no face (an empty landmark list).
 */
public class FaceMesh {
    private final FaceMeshOptions options;
    private ResultListener<FaceMeshResult> resultListener;
    private ErrorListener errorListener;
    private volatile boolean closed;

    public FaceMesh(Context context, FaceMeshOptions options) {
        this.options = options;
    }

    public void setResultListener(ResultListener<FaceMeshResult> listener) {
        this.resultListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void send(Bitmap inputBitmap) {
        send(inputBitmap, System.currentTimeMillis() * 1000L);
    }

    /** timestamp: microseconds, as the picture's time. */
    public void send(Bitmap inputBitmap, long timestamp) {
        if (closed) {
            if (errorListener != null) {
                errorListener.onError("FaceMesh is closed", new IllegalStateException("FaceMesh is closed"));
            }
            return;
        }
        if (resultListener != null) {
            resultListener.run(new FaceMeshResult(Collections.emptyList(), inputBitmap, timestamp));
        }
    }

    public void close() {
        closed = true;
        resultListener = null;
    }
}
