/*
 * Disposable that stores its value in itself as an AtomicReference and disposes by swapping in
 * null. getAndSet hands the old value to only one caller, so onDisposeValue runs at most once, and
 * isDisposed is a plain null check.
 */
package core.disposable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import gf.b_2;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
  private static final long serialVersionUID = 6537757548749041217L;

  public ReferenceDisposable(T value) {
    super(b_2.e(value, "value is null"));
  }

  public abstract void onDisposeValue(T value);

  @Override
  public final void dispose() {
    if (get() != null) {
      T t = getAndSet(null);
      if (t != null) {
        onDisposeValue(t);
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    return get() == null;
  }
}
