// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutioncore;

/** Receives each result a solution produces. */
public interface ResultListener<T> {
    void run(T result);
}
