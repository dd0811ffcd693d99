/*
 * Stage that, when the outputs carry a value set, wraps it in a SetValue, stores it in valueMap
 * under the key from slot 0 of the scope, and appends an Item for it. With no set it does nothing.
 */
package unnamed;

import java.util.Set;

public final class SetEntryHandler extends Stage {
    public static final SetEntryHandler INSTANCE = new SetEntryHandler(0, 1, 1);

    @Override
    public final void apply(Scope property, Frame themeEntry, Pipeline themeEntrySetter, Outputs themeState, FlowSource entity) {
        SetKey onBuildEvenAsyncHandler = (SetKey) property.get(0);
        Set copyOnWriteArrayList = themeState.values;
        if (copyOnWriteArrayList != null) {
            SetValue setValueState = new SetValue(copyOnWriteArrayList);
            // valueMap is created on first use.
            if (themeState.valueMap == null) {
                long[] jArr = EmptyArrays.EMPTY_LONG_ARRAY;
                themeState.valueMap = new KeyValueMap();
            }
            themeState.valueMap.put(onBuildEvenAsyncHandler, setValueState);
            themeState.items.add(new Item(setValueState, -1));
        }
    }
    public SetEntryHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
