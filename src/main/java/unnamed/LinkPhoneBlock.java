package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the "Link my account" click. Marks linking, clears the error and hands the typed code to
 * onLink with a callback (LinkEditBlock kind 1) that ends linking and shows the error, if any.
 */
public final class LinkPhoneBlock implements CompletionCallback {
    public final Object onLink;
    public final Object linking;
    public final Object code;
    public final Object err;
    public final int kind;

    public LinkPhoneBlock(Object onLink, Object linking, Object code, Object err, int kind) {
        this.onLink = onLink;
        this.linking = linking;
        this.code = code;
        this.err = err;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ValueHolder linkingState = (ValueHolder) linking;
        ValueHolder errState = (ValueHolder) err;
        if (Boolean.TRUE.equals(linkingState.getValue())) return Unit.INSTANCE;
        linkingState.setValue(Boolean.TRUE);
        errState.setValue(null);
        ((Function2<Object, Object, Object>) onLink).invoke(((ValueHolder) code).getValue(), new LinkEditBlock(linkingState, errState, 1));
        return Unit.INSTANCE;
    }
}
