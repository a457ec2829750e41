// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutions.facemesh;

/** How face mesh runs: on a stream or on single pictures, and how many faces it looks for. */
public final class FaceMeshOptions {
    private final boolean staticImageMode;
    private final int maxNumFaces;

    private FaceMeshOptions(boolean staticImageMode, int maxNumFaces) {
        this.staticImageMode = staticImageMode;
        this.maxNumFaces = maxNumFaces;
    }

    public boolean staticImageMode() {
        return staticImageMode;
    }

    public int maxNumFaces() {
        return maxNumFaces;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean staticImageMode;
        private int maxNumFaces = 1;

        private Builder() {
        }

        public Builder setStaticImageMode(boolean staticImageMode) {
            this.staticImageMode = staticImageMode;
            return this;
        }

        public Builder setMaxNumFaces(int maxNumFaces) {
            this.maxNumFaces = maxNumFaces;
            return this;
        }

        public FaceMeshOptions build() {
            return new FaceMeshOptions(staticImageMode, maxNumFaces);
        }
    }
}
