// Stand-in for Compose's Updater.set of the composite key hash (ComposeUiNode.SetCompositeKeyHash) under a second name: FormatUtil.set then applyKeyHash.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets keyHash on composer's current node through setter and records the composer's key hash on it. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer applier) {
        FormatUtil.set(setter, composer, keyHash);
        FormatUtil.applyKeyHash(applier);
    }
}
