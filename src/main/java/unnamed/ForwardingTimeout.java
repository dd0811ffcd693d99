package unnamed;

import java.io.InterruptedIOException;

/**
 * Sends every call to the delegate. The field is not final, so reassigning it redirects all later
 * calls.
 */
public final class ForwardingTimeout extends xz1 {
   public xz1 delegate;

   public ForwardingTimeout(xz1 delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final xz1 a() {
      return this.delegate.a();
   }

   @Override
   public final xz1 b() {
      return this.delegate.b();
   }

   @Override
   public final long c() {
      return this.delegate.c();
   }

   @Override
   public final xz1 d(long timeout) {
      return this.delegate.d(timeout);
   }

   @Override
   public final boolean e() {
      return this.delegate.e();
   }

   @Override
   public final void f() throws InterruptedIOException {
      this.delegate.f();
   }

   @Override
   public final xz1 g(long deadline) {
      return this.delegate.g(deadline);
   }
}
