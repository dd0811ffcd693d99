/*
 * Holds a URL string. Equality and hash depend only on url, and toString gives
 * UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation implements rc {
    public final String url;

    public boolean equals(final Object other) {
        if (this == other) return true;
        else return other instanceof UrlAnnotation && this.url.equals(((UrlAnnotation) other).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return wp.k("UrlAnnotation(url=", this.url, ")");
    }

    public UrlAnnotation(final String url) {
        this.url = url;
    }
}
