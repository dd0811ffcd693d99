// Stand-in for AndroidX's NotificationCompat.BigTextStyle (short name; the merged class takes an int kind, 24 for it): h is the big text.
package unnamed;

public class yj0 {
    public final int kind;
    public final boolean flag;
    /** The builder this style is set on (setBuilder). */
    public y11 builder;
    /** The big text (a CharSequence). */
    public Object h;

    public yj0(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
