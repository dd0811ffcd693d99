// Stand-in for kotlin.ResultKt (obfuscated short name; N is throwOnFailure).
package unnamed;

public final class d90 {
    private d90() {
    }

    /** Throws the exception carried by a Failure result; any other result is left alone. */
    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
