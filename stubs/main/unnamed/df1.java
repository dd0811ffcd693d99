// Stand-in for OkHttp's byte-array RequestBody (short name): the first byteCount bytes of content, as a real okhttp3.RequestBody.
package unnamed;

public final class df1 {
    public final cw0 contentType;
    public final int byteCount;
    public final byte[] content;
    public final okhttp3.RequestBody body;

    public df1(cw0 contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.body = okhttp3.RequestBody.create(content, contentType == null ? null : contentType.mediaType, 0, byteCount);
    }
}
