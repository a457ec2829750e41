/*
 * Static wrappers over Android Trace, where each beginSection call needs a matching endSection.
 */
package app.tracing;

import android.os.Trace;

public final class TraceSections {
    public static void endSection() {
        Trace.endSection();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
