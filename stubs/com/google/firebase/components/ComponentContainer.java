// Stand-in for Firebase components (com.google.firebase:firebase-components), which no registry serves.
package com.google.firebase.components;

/** What a component's factory is given to build it. */
public interface ComponentContainer {
}
