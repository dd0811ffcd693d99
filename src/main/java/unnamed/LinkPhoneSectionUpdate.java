package unnamed;

import kotlin.Unit;

/** Restart block of VendoAlerts.LinkPhoneSection: replays it with the same link action. */
public final class LinkPhoneSectionUpdate implements Color2 {
    public final int changed;
    public final Color2 onLink;

    public LinkPhoneSectionUpdate(int changed, Color2 onLink) {
        this.changed = changed;
        this.onLink = onLink;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VendoAlerts.LinkPhoneSection(onLink, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
