// Stand-in for Firebase components (com.google.firebase:firebase-components), which no registry serves.
package com.google.firebase.components;

/** Builds a component's instance. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
