// Stand-in for OkHttp's MediaType companion (short name): parses a media type.
package unnamed;

public final class o90 {
    private o90() {
    }

    /** MediaType.get: throws IllegalArgumentException for text that is not a media type. */
    public static cw0 r(String text) {
        return new cw0(okhttp3.MediaType.get(text));
    }
}
