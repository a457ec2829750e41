/*
 * Groups Disposable objects behind a volatile disposed flag and a lock on this. b stores an item
 * into the disposables field and creates the field on first use; once the group is disposed, b
 * disposes the item straight away instead. dispose sets the flag once, detaches the field under
 * the lock and then disposes each held item through disposeAll, outside the lock.
 */
package core.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import df.a_2;
import sf.j_2;
import sf.o_2;

public final class CompositeDisposable implements Disposable, ff.b_2 {

  public o_2<Disposable> disposables;

  public volatile boolean disposed;

  @Override
  public boolean c(Disposable disposable) {
    gf.b_2.e(disposable, "disposables is null");
    // The unlocked read avoids locking once the group is disposed. The check is repeated inside
    // the lock because dispose may set the flag between the two reads.
    if (!disposed) {
      synchronized (this) {
        if (disposed) {
          return false;
        }

        o_2<Disposable> set = disposables;

        if (set != null && set.e(disposable)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean b(Disposable disposable) {
    gf.b_2.e(disposable, "disposable is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {

          o_2<Disposable> set = disposables;
          if (set == null) {
            set = new o_2<Disposable>();
            disposables = set;
          }

          set.a(disposable);
          return true;
        }
      }
    }

    // Reached only after the group is disposed, so a late item is disposed at once instead of
    // being kept, and false reports that it wasn't stored.
    disposable.dispose();
    return false;
  }

  @Override
  public boolean a(Disposable disposable) {
    // Disposes the argument only when c returned true, so an item that c refuses is left
    // untouched.
    if (c(disposable)) {
      disposable.dispose();
      return true;
    }
    return false;
  }

  public void disposeAll(o_2<Disposable> set) {
    if (set == null) {
      return;
    }
    // Works on the array taken from the detached collection and keeps going after a failure, so
    // one item that throws doesn't stop the rest from being disposed.
    Object[] array = set.b();
    List<Throwable> errors = null;
    for (Object o : array) {
      if (o instanceof Disposable) {
        try {
          ((Disposable)o).dispose();
        } catch (Throwable ex) {
          a_2.b(ex);
          if (errors == null) {
            errors = new ArrayList<Throwable>();
          }
          errors.add(ex);
        }
      }
    }
    // a single failure is rethrown on its own, several are combined
    if (errors != null) {
      if (errors.size() == 1) {
        throw j_2.d(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }

    o_2<Disposable> set;

    synchronized (this) {
      if (disposed) {
        return;
      }
      disposed = true;
      set = disposables;
      // Clearing the field under the lock means later c, b and size calls see no collection, while
      // disposeAll runs after the lock is released.
      disposables = null;
    }

    disposeAll(set);
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }

  public int size() {
    if (disposed) {
      return 0;
    }
    synchronized (this) {
      if (disposed) {
        return 0;
      }
      o_2<Disposable> set = disposables;
      // A collection that was never created counts as 0.
      return set != null ? set.g() : 0;
    }
  }
}
