// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutioncore;

/** Draws a solution's result over the camera picture on the GL thread. */
public interface ResultGlRenderer<T> {
    /** Called once on the GL thread before the first result is drawn. */
    void setupRendering();

    void renderResult(T result, float[] projectionMatrix);
}
