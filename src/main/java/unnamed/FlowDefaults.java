/*
 * Holds the flow default concurrency, computed once at class load by g80.f0 from the property
 * name, 16, 1 and Integer.MAX_VALUE, then narrowed to int.
 */
package unnamed;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = (int) g80.f0("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
