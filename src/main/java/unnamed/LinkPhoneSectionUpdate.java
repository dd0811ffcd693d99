/*
 * Keeps the link action and flag word of one LinkPhoneSection call, and on invoke repeats that
 * call in the given composer with the lowest bit of changed set; force is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VendoAlerts.LinkPhoneSection: replays it with the same link action. */
public final class LinkPhoneSectionUpdate implements Function2<Object, Object, Object> {
    public final int changed;
    public final Function2<Object, Object, Object> onLink;

    public LinkPhoneSectionUpdate(int changed, Function2<Object, Object, Object> onLink) {
        this.changed = changed;
        this.onLink = onLink;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VendoAlerts.LinkPhoneSection(onLink, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
