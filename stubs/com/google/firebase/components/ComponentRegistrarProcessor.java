// Stand-in for Firebase components (com.google.firebase:firebase-components), which no registry serves.
package com.google.firebase.components;

import java.util.List;

/** Turns a registrar's components into the ones actually registered (for example, wrapped ones). */
public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
