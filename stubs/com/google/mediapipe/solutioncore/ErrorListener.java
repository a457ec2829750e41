// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutioncore;

/** Receives a solution's errors. */
public interface ErrorListener {
    void onError(String message, RuntimeException e);
}
