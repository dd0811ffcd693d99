/*
 * Continuation frame for a suspend call on u6. On resume it stores the result, sets the top bit of
 * stateBits and calls owner.g again with itself, while context and caller stay available on the
 * frame.
 */
package unnamed;

public final class ResumeStateMachine extends ContinuationImpl {
   public final u6 owner;
   public Object result;
   public int stateBits;
   public yy0 context;
   public am caller;

   public ResumeStateMachine(u6 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.g(this);
   }
}
