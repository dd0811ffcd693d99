/*
 * An okio Timeout that passes every overridden call straight to a replaceable delegate. Deadlines
 * and timeouts set through it therefore live on the delegate, not on the state this object
 * inherits.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class ForwardingTimeout extends Timeout {
   /**
    * Public and non-final, so the target can be swapped. Later calls go to the new delegate, while
    * settings made earlier stay on the old one.
    */
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Timeout clearDeadline() {
      // Returns the delegate's result rather than this wrapper, so chained calls continue on the
      // delegate.
      return this.delegate.clearDeadline();
   }

   @Override
   public final Timeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final long deadlineNanoTime() {
      return this.delegate.deadlineNanoTime();
   }

   @Override
   public final Timeout timeout(long timeout, TimeUnit unit) {
      return this.delegate.timeout(timeout, unit);
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final void throwIfReached() throws IOException {
      this.delegate.throwIfReached();
   }

   @Override
   public final Timeout deadlineNanoTime(long deadline) {
      return this.delegate.deadlineNanoTime(deadline);
   }
}
