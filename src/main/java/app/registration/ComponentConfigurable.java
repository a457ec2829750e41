/*
 * A self-typed registration step that attaches a handler for a class and returns the same
 * configurable type.
 */
package app.registration;

import androidx.annotation.NonNull;

import f7.d;

public interface ComponentConfigurable<T extends ComponentConfigurable<T>> {
    @NonNull
    <U> T attachHandler(@NonNull Class<U> argFunction, @NonNull d<? super U> handler);
}
