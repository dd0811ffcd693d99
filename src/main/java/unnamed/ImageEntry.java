package unnamed;

import org.json.JSONObject;

/** One image of the catalogue: where to get it, its SHA-256 and its size in bytes. */
public final class ImageEntry {
    public final String fileName;
    public final String url;
    public final String sha256;
    public final long size;
    public final String version;
    public final String title;

    public ImageEntry(String fileName, String url, String sha256, long size, String version, String title) {
        this.fileName = fileName;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        this.version = version;
        this.title = title;
    }

    /**
     * Reads one catalogue object: "file", "url", "sha256", "size", "version", "title". A missing
     * file name is taken from the url's last segment.
     */
    public static ImageEntry fromJson(JSONObject json) {
        String url = json.optString("url", "");
        String fileName = json.optString("file", "");
        if (fileName.isEmpty()) {
            int slash = url.lastIndexOf('/');
            fileName = slash >= 0 ? url.substring(slash + 1) : url;
            int query = fileName.indexOf('?');
            if (query >= 0) {
                fileName = fileName.substring(0, query);
            }
        }
        return new ImageEntry(fileName, url, json.optString("sha256", ""), json.optLong("size", -1L),
                json.optString("version", ""), json.optString("title", fileName));
    }

    @Override
    public String toString() {
        return "ImageEntry(" + fileName + ", v" + version + ", " + size + " B)";
    }
}
