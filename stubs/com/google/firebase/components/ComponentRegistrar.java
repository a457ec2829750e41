// Stand-in for Firebase components (com.google.firebase:firebase-components), which no registry serves.
package com.google.firebase.components;

import java.util.List;

/** Lists the components a library registers. */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
