package unnamed;

import java.util.Comparator;

/**
 * The comparators sortedWith gets (a merged class chosen by an int).
 * 5: fresh alerts for notifications, newest first by time (then by id), so the first six are the latest.
 * 6: the cached feed, newest first by id.
 * 0 (COMPARATOR): layout nodes for the global-position dispatch, deepest first (ties by identity
 * hash), so that walking the sorted array from its end reaches parents before children.
 */
public final class AlertOrdering implements Comparator<Object> {
    public static final AlertOrdering COMPARATOR = new AlertOrdering(0);

    public final int kind;

    public AlertOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                TreeNode a = (TreeNode) left;
                TreeNode b = (TreeNode) right;
                int byDepth = Integer.compare(b.attachDepth, a.attachDepth);
                return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
            }
            case 5: {
                AlertItem a = (AlertItem) left;
                AlertItem b = (AlertItem) right;
                int byTime = Long.compare(b.at, a.at);
                return byTime != 0 ? byTime : Long.compare(b.id, a.id);
            }
            case 6: {
                AlertItem a = (AlertItem) left;
                AlertItem b = (AlertItem) right;
                return Long.compare(b.id, a.id);
            }
            default:
                throw new IllegalStateException("AlertOrdering has no case " + kind);
        }
    }
}
