package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * The catalogue of Corvalo images that the SD card screen offers: a JSON file on corvalo.example,
 * either an array of entries or {"images": [...]}, each entry {"file", "url", "sha256", "size",
 * "version", "title"}. A relative url is taken from the catalogue's address.
 */
public final class ImageCatalog {
    public static final String CATALOGUE_URL = "https://corvalo.example/images/catalogue.json";

    /** The entries last loaded, in the catalogue's order. */
    public final ActionQueue entries = new ActionQueue();
    public final MutableValue loading = StateFactory.mutableValueOf(false);
    /** The error of the last load, or null. */
    public final MutableValue error = StateFactory.mutableValueOf(null);
    public final HttpClient client;

    public ImageCatalog(HttpClient client) {
        this.client = client;
    }

    public static List<ImageEntry> parse(String json, String baseUrl) throws JSONException {
        String text = json.trim();
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).getJSONArray("images");
        HttpUrl base = HttpUrl.parse(baseUrl);
        List<ImageEntry> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            String url = item.optString("url", "");
            if (base != null && HttpUrl.parse(url) == null) {
                HttpUrl resolved = base.resolve(url);
                if (resolved != null) {
                    item.put("url", resolved.toString());
                }
            }
            ImageEntry entry = ImageEntry.fromJson(item);
            if (!entry.url.isEmpty() && !entry.fileName.isEmpty()) {
                result.add(entry);
            }
        }
        return result;
    }

    /** Fetches and parses the catalogue (blocking). */
    public static List<ImageEntry> fetch(HttpClient client) throws IOException {
        RequestBuilder requestBuilder = new RequestBuilder(4);
        requestBuilder.url(CATALOGUE_URL);
        Response response = new RealCall(client, requestBuilder.build()).execute();
        try {
            if (!response.isSuccessful() || response.body == null) {
                throw new IOException("corvalo.example answered " + response.code + ".");
            }
            return parse(response.body.string(), CATALOGUE_URL);
        } catch (JSONException e) {
            throw new IOException("The image list from corvalo.example could not be read.", e);
        } finally {
            response.close();
        }
    }

    /** Loads the catalogue on a background thread; the state is set on the main thread. */
    public void refresh() {
        loading.setValue(true);
        error.setValue(null);
        new Thread(() -> {
            List<ImageEntry> list = null;
            String failure = null;
            try {
                list = fetch(client);
            } catch (IOException e) {
                failure = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
            }
            final List<ImageEntry> loaded = list;
            final String message = failure;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null) {
                    entries.clear();
                    entries.addAll(loaded);
                }
                error.setValue(message);
                loading.setValue(false);
            });
        }, "image-catalogue").start();
    }
}
