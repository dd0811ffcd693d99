/*
 * Holds a shared atomic id counter and lifts an Observable through a BoolCallbackOp built from a
 * callback and a default flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ObservableHelper {
  public static final AtomicInteger idCounter = new AtomicInteger(0);

  public static final Observable applyCallback(Observable receiver, boolean defaultArg, Callback callback) {
    return receiver.lift(new BoolCallbackOp(callback, defaultArg));
  }
}
