// Stand-in for MediaPipe face mesh (com.google.mediapipe:solution-core, :facemesh), which no registry serves. It finds no faces.
package com.google.mediapipe.solutions.facemesh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pairs of face mesh point indices that outline parts of the face. */
public final class FaceMeshConnections {
    /** One line between two points of the mesh, by index. */
    public static final class Connection {
        private final int start;
        private final int end;

        private Connection(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int start() {
            return start;
        }

        public int end() {
            return end;
        }
    }

    /**
     * The face's outline, as a closed ring: forehead (10), right side (284, 454, 361, 397), chin (152),
     * left side (172, 132, 234, 54), back to the forehead. These are the outline points that the app's
     * own overlay draws (ZalleTixOverlayRenderer); the name is the one the app's code uses.
     */
    public static final List<Connection> ZALLETIX_FACE_OVAL = ring(10, 284, 454, 361, 397, 152, 172, 132, 234, 54);

    private FaceMeshConnections() {
    }

    private static List<Connection> ring(int... points) {
        List<Connection> connections = new ArrayList<>();
        for (int i = 0; i < points.length; i++) {
            connections.add(new Connection(points[i], points[(i + 1) % points.length]));
        }
        return Collections.unmodifiableList(connections);
    }
}
