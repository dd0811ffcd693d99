/*
 * A Function1 whose kind selects one of four actions over a shared items list. Kinds 0, 1 and 2
 * pass each z81 item in order to y81.j, y81.k or y81.h with two zeros. Any other kind appends a
 * Double time and publishes a new PingResult to PingStore.pingResult.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StatsFunction implements Function1<Object, Object> {
   public final int kind;
   public final ArrayList items;

   public StatsFunction(ArrayList items) {
      // The one-argument form fixes kind 3, so invoke takes the branch that records times.
      this.kind = 3;
      PingStore store = PingStore.INSTANCE;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int index = 0;
      ArrayList items = this.items;
      int size;
      y81 scope;
      switch (kind) {
         case 0:
            scope = (y81)value;
            // Size is read once before the loop, so items added during the loop are not visited.
            size = items.size();

            while(index < size) {
               y81.j(scope, (z81)items.get(index), 0, 0);
               ++index;
            }

            return unit;
         case 1:
            scope = (y81)value;
            size = items.size();

            while(index < size) {
               y81.k(scope, (z81)items.get(index), 0, 0);
               ++index;
            }

            return unit;
         case 2:
            scope = (y81)value;
            size = items.size();

            while(index < size) {
               y81.h(scope, (z81)items.get(index), 0, 0);
               ++index;
            }

            return unit;
         default:
            Double time = (Double)value;
            PingStore store = PingStore.INSTANCE;
            // The list is mutated in place and kept across calls, so each call adds one time.
            items.add(time);
            // sent and got both equal the list size, so lossPercent gives 0 for these results.
            // toList snapshots the times: after calls with 12.0, 15.0 and 13.0 the result is sent
            // 3, got 3, times [12.0, 15.0, 13.0], and later appends leave it unchanged.
            PingResult result = new PingResult(items.size(), items.size(), CollectionsKt.toList(items));
            PingStore.pingResult.setValue(result);
            return unit;
      }
   }

   public StatsFunction(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }
}
