/*
 * Builds Disposable instances: empty returns one fixed instance, and the other two wrap a Runnable
 * in RunnableDisposable, with fromEmptyAction passing gf.a_2.b.
 */
package core.disposable;

import io.reactivex.disposables.Disposable;

public final class Disposables {

  public static Disposable empty() {
    return ff.d.INSTANCE;
  }

  public static Disposable fromEmptyAction() {
    return fromRunnable(gf.a_2.b);
  }

  public static Disposable fromRunnable(Runnable runnable) {
    gf.b_2.e(runnable, "run is null");
    return new RunnableDisposable(runnable);
  }
}
