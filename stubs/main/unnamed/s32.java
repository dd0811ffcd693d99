// Stand-in for kotlin.Unit (obfuscated short name; a is the instance, the same object as Unit.INSTANCE).
package unnamed;

public final class s32 extends Unit {
    public static final s32 a = instance();

    /** Set by whichever of Unit and s32 is initialized first; no initializer, so it is never reset. */
    private static s32 made;

    private s32() {
    }

    static s32 instance() {
        if (made == null) made = new s32();
        return made;
    }
}
