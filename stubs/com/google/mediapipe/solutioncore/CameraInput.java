// Stand-in for MediaPipe's camera input (com.google.mediapipe:solution-core), the camera that the
// face-mesh screens drive, which no registry serves. No device camera is used: a picture is made in
// code when the code asks for one.
package com.google.mediapipe.solutioncore;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * A camera that gives a picture only when asked: captureFrame() draws a plain one in code (a light
 * background with a simple face: an oval, two eyes, a mouth) at the size given to start(), hands it
 * to the frame listener and returns it. While the camera is not started it gives nothing (null).
 */
public class CameraInput {
    public enum CameraFacing { FRONT, BACK }

    /** Receives each picture the camera gives. timestampUs: microseconds. */
    public interface FrameListener {
        void onNewFrame(Bitmap frame, long timestampUs);
    }

    private static final int BACKGROUND = 0xFFDCE3EA;
    private static final int SKIN = 0xFFE8BE9C;
    private static final int FEATURE = 0xFF5A3E36;

    private FrameListener frameListener;
    private CameraFacing facing = CameraFacing.FRONT;
    private int width;
    private int height;
    private volatile boolean started;

    public CameraInput(Activity activity) {
    }

    public void setNewFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    /** Starts the camera; its pictures are width x height pixels. */
    public void start(CameraFacing facing, int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Picture size must be positive: " + width + "x" + height);
        }
        this.facing = facing;
        this.width = width;
        this.height = height;
        this.started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    /** A new picture, handed to the frame listener too; null while the camera is not started. */
    public Bitmap captureFrame() {
        if (!started) {
            return null;
        }
        Bitmap frame = drawFace(width, height);
        FrameListener listener = frameListener;
        if (listener != null) {
            listener.onNewFrame(frame, System.nanoTime() / 1000L);
        }
        return frame;
    }

    public void close() {
        started = false;
    }

    /** A plain face in the middle of the picture. */
    static Bitmap drawFace(int width, int height) {
        int[] pixels = new int[width * height];
        float cx = width / 2f;
        float cy = height / 2f;
        float rx = width * 0.3f;
        float ry = height * 0.32f;
        float eyeR = rx * 0.12f;
        float eyeY = cy - ry * 0.2f;
        float eyeDx = rx * 0.38f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float nx = (x - cx) / rx;
                float ny = (y - cy) / ry;
                int color = BACKGROUND;
                if (nx * nx + ny * ny <= 1f) {
                    color = SKIN;
                    float lx = x - (cx - eyeDx);
                    float rxe = x - (cx + eyeDx);
                    float ey = y - eyeY;
                    boolean eye = lx * lx + ey * ey <= eyeR * eyeR || rxe * rxe + ey * ey <= eyeR * eyeR;
                    boolean mouth = Math.abs(ny - 0.5f) < 0.04f && Math.abs(nx) < 0.35f;
                    if (eye || mouth) {
                        color = FEATURE;
                    }
                }
                pixels[y * width + x] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
