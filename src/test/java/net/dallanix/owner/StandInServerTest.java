package net.dallanix.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.AlertSync;
import unnamed.CoroutineTask;
import unnamed.DeviceInfo;
import unnamed.DownloadClients;
import unnamed.ImageCatalog;
import unnamed.ImageEntry;
import unnamed.LatestReleaseFetch;

/** With the setting on, what the app asks of each of its hosts is answered by the stand-in from the run's data. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    @Test
    public void eachHostTheAppNamesIsAnsweredHere() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // A registered link code returns its owner and a token. An unknown token gets the
            // error unlinked, while the linked token lists the queued alert.
            server.addLinkCode("AB12C9", "Maria");
            JSONObject linked = AlertSync.post(new JSONObject().put("act", "link").put("code", "AB12C9"));
            assertEquals("Maria", linked.getString("owner"));
            assertEquals("unlinked", AlertSync.post(new JSONObject().put("act", "list").put("token", "nobody")).getString("error"));
            server.addAlert("offline", "warn", "Vendo 2 is offline", "No heartbeat");
            JSONObject list = AlertSync.post(new JSONObject().put("act", "list").put("token", linked.getString("token")).put("after", 0));
            assertEquals("Vendo 2 is offline", list.getJSONArray("alerts").getJSONObject(0).getString("title"));

            server.putJson("updates.example", "/latest.json", new JSONObject().put("code", 7).put("name", "1.7"));
            assertEquals("1.7", LatestReleaseFetch.fetchLatest().getString("name"));

            server.putJson("corvalo.example", "/images/catalogue.json", new JSONObject().put("images", new JSONArray()
                .put(new JSONObject().put("file", "a.img").put("url", "a.img").put("sha256", "00").put("size", 3).put("title", "A"))));
            // The catalogue holds one entry, so exactly one ImageEntry comes back.
            List<ImageEntry> images = ImageCatalog.fetch(DownloadClients.defaultClient);
            assertEquals(1, images.size());

            server.addVendoHost("vendo.test", "ZF-1", "Shop vendo");
            // Both hosts are registered, but only the one expected to answer as a vendo yields a
            // DeviceInfo; router.test gives null.
            server.addVendoHost("router.test", "TP-9", "Not a vendo");
            assertEquals("Shop vendo", ((DeviceInfo) hello("vendo.test")).name);
            assertNull(hello("router.test"));
            assertTrue(server.log.toString(), server.log.toString().contains("vendo.test/api/device.php"));
        }
    }

    /** The vendo hello probe, CoroutineTask case 6: a vendo's name and latency, or null. */
    private static Object hello(String host) {
        // The return value of invoke is taken as the result, which holds only when the task
        // completes without suspending. The Continuation ignores any later resume and supplies an
        // empty context.
        return new CoroutineTask(6, host, 3000).invoke(null, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }
}
