// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.formats.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Landmark messages: points with coordinates normalized to the image (0..1). */
public final class LandmarkProto {
    private LandmarkProto() {
    }

    /** One point: x and y as fractions of the image's width and height, z as depth. */
    public static final class NormalizedLandmark {
        /**
         * Only x, y and z are kept; the MediaPipe landmark message also carries visibility and
         * presence, which this stub lacks.
         */
        private final float x;
        private final float y;
        private final float z;

        private NormalizedLandmark(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private float x;
            private float y;
            private float z;

            private Builder() {
            }

            public Builder setX(float x) {
                this.x = x;
                return this;
            }

            public Builder setY(float y) {
                this.y = y;
                return this;
            }

            public Builder setZ(float z) {
                this.z = z;
                return this;
            }

            public NormalizedLandmark build() {
                return new NormalizedLandmark(x, y, z);
            }
        }
    }

    /** The points of one face, in the face mesh's fixed order. */
    public static final class NormalizedLandmarkList {
        private final List<NormalizedLandmark> landmarks;

        private NormalizedLandmarkList(List<NormalizedLandmark> landmarks) {
            this.landmarks = Collections.unmodifiableList(new ArrayList<>(landmarks));
        }

        public List<NormalizedLandmark> getLandmarkList() {
            return landmarks;
        }

        public int getLandmarkCount() {
            return landmarks.size();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final List<NormalizedLandmark> landmarks = new ArrayList<>();

            private Builder() {
            }

            /**
             * A null landmark is added as it is, unlike generated protobuf builders, which throw
             * NullPointerException for null.
             */
            public Builder addLandmark(NormalizedLandmark landmark) {
                landmarks.add(landmark);
                return this;
            }

            public NormalizedLandmarkList build() {
                return new NormalizedLandmarkList(landmarks);
            }
        }
    }
}
