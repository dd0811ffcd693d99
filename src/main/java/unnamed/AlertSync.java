/*
 * Keeps a phone linked to a remote alert service. link trades a code for a token kept in the
 * "alerts" SharedPreferences, and every later request carries that token through post. sync pulls
 * alerts newer than the stored "last" id and merges them with the cached feed, keeping at most 80
 * with unique ids. It also saves vendo status and prefs from the same answer, and can post up to
 * six notifications on one of two channels. scheduleJob registers a persisted periodic job for
 * AlertJob, and loadState rebuilds the cached feed for display; with an empty token, sync returns
 * 0 and scheduleJob does nothing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import net.dallanix.owner.AlertJob;
import net.dallanix.owner.MainActivity;
import net.dallanix.owner.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AlertSync {
    /**
     * Parsed once in the static block. post uses it as is when it names a charset; otherwise post
     * appends "; charset=utf-8" on each request.
     */
    public static final cw0 jsonMediaType;

    /**
     * One client for every post call, so link, savePrefs and sync all share the timeouts set in
     * the static block.
     */
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout = k42.b(10L);
        builder.readTimeout(20L);
        client = new HttpClient(builder);
        jsonMediaType = o90.r("application/json");
    }

    /**
     * A missing key gives the default "", and a null result also becomes "", so callers only need
     * to test the length.
     */
    public static String getToken(Context context) {
        java.lang.String token = context.getSharedPreferences("alerts", 0).getString("token", "");
        return token == null ? "" : token;
    }

    /**
     * Any non-empty stored token counts as linked; nothing here asks the server whether the link
     * still holds.
     */
    public static boolean isLinked(Context context) {
        return getToken(context).length() > 0;
    }

    /**
     * Sends payload as a JSON POST and returns the reply as a JSON object, reading the whole body
     * before it returns. A reply that is empty or is not a JSON object becomes {"ok": false,
     * "error": ...}, with the HTTP status code in the message. Callers can therefore test "ok" and
     * read "error" the same way on every answer. Failures of the call itself are not caught here
     * and reach the caller.
     */
    public static JSONObject post(JSONObject payload) throws IOException, JSONException {
        RequestBuilder requestBuilder = new RequestBuilder(4);
        requestBuilder.url("https://vendo-alerts.example/api/alerts.php");
        java.lang.String json = payload.toString();
        // UTF-8 unless the media type names a charset; a media type without one gets "; charset=utf-8"
        Charset charset = ko.a;
        cw0 mediaType = jsonMediaType;
        if (mediaType != null) {
            Charset declared = mediaType.a(null);
            if (declared == null) {
                java.lang.String withCharset = mediaType + "; charset=utf-8";
                // Cleared before parsing, so that if the widened string is rejected the body goes
                // out with no media type rather than the old one.
                mediaType = null;
                try {
                    mediaType = o90.r(withCharset);
                } catch (IllegalArgumentException e) {
                    // the body is then sent without a media type
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = json.getBytes(charset);
        int length = bytes.length;
        k42.c(bytes.length, 0L, length);
        requestBuilder.method("POST", new df1(mediaType, length, bytes));
        Request2 request = requestBuilder.build();
        Response response = new RealCall(client, request).execute();
        JSONObject out;
        try {
            try {
                ResponseBody body = response.body;
                java.lang.String raw = body != null ? body.string() : null;
                out = new JSONObject(raw == null ? "" : raw);
            } catch (Exception e) {
                out =
                    new JSONObject()
                        .put("ok", false)
                        .put("error", "vendo-alerts.example answered " + response.code + ".");
            }
        } catch (Throwable e) {
            // Failures while building the fallback object land here. The response goes to t92.q
            // with the error before the error is rethrown, because the close below runs only on
            // the normal path.
            t92.q(response, e);
            throw e;
        }
        response.close();
        return out;
    }


    /**
     * Registers "alerts" at importance 4 (IMPORTANCE_HIGH) and "alerts_quiet" at importance 2
     * (IMPORTANCE_LOW), which makes no sound. Creating a channel id that already exists only
     * updates its name and description, so link and sync can call this on every run.
     */
    public static void createChannels(Context context) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        NotificationChannel alerts = new NotificationChannel("alerts", "Vendo alerts", 4);
        alerts.setDescription("A vendo offline, a service stopped, a sub-vendo lost");
        nm.createNotificationChannel(alerts);
        NotificationChannel quiet = new NotificationChannel("alerts_quiet", "Vendo alerts at night", 2);
        quiet.setDescription("The same alerts during quiet hours (11 PM – 6 AM), without sound");
        nm.createNotificationChannel(quiet);
    }


    /**
     * Returns null on success, or an error message to show. Codes and device names are passed
     * through StringsKt.trim before sending.
     */
    public static String link(Context context, java.lang.String code) throws IOException, JSONException {
        JSONObject r = post(
            new JSONObject().put("act", "link").put("code", StringsKt.trim(code).toString()).put("device", StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString()));
        // "Could not link." is used only when the answer carries no "error" key.
        if (!r.optBoolean("ok")) return r.optString("error", "Could not link.");
        // last = 0 makes the first sync ask for every alert after id 0. apply updates the
        // in-memory values at once, so the scheduleJob and sync calls below already see the new
        // token.
        context.getSharedPreferences("alerts", 0).edit().putString("token", r.optString("token")).putString("owner", r.optString("owner")).putLong("last", 0L).putInt("unseen", 0).putString("cache", "[]").apply();
        createChannels(context);
        scheduleJob(context);
        try {
            sync(context, false);
        } catch (Exception ignored) {         // first pull only fills the feed, without notifications
        }
        return null;
    }


    /**
     * Sends prefs with the token. When the answer is ok, it stores the prefs the server echoes
     * back, or the sent ones when the answer has none. It returns the ok flag; a false answer
     * leaves the stored prefs unchanged.
     */
    public static boolean savePrefs(Context context, JSONObject prefs) throws IOException, JSONException {
        JSONObject r = post(
            new JSONObject().put("act", "prefs").put("token", getToken(context)).put("prefs", prefs));
        if (r.optBoolean("ok"))
            context.getSharedPreferences("alerts", 0).edit().putString("prefs", r.optJSONObject("prefs") == null ? prefs.toString() : r.optJSONObject("prefs").toString()).apply();
        return r.optBoolean("ok");
    }


    /**
     * Rebuilds the state from three cached strings. Each string that fails to parse becomes empty
     * instead of failing the whole load, so a corrupt cache shows as an empty list. Later errors,
     * such as a vendo entry that is not an object, escape unchecked through rethrow.
     */
    public static AlertState loadState(Context context) {
        try {
            JSONArray cache;
            try {
                cache = new JSONArray(context.getSharedPreferences("alerts", 0).getString("cache", "[]"));
            } catch (Exception e) {
                cache = new JSONArray();
            }
            JSONArray vendos;
            try {
                vendos = new JSONArray(context.getSharedPreferences("alerts", 0).getString("vendos", "[]"));
            } catch (Exception e) {
                vendos = new JSONArray();
            }
            JSONObject prefs;
            try {
                java.lang.String pu = context.getSharedPreferences("alerts", 0).getString("prefs", "{}");
                prefs = new JSONObject(pu == null ? "{}" : pu);
            } catch (Exception e) {
                prefs = new JSONObject();
            }

            List<AlertItem> list = parseAlerts(cache);
            List<VendoStatus> listVendo;
            {
                IntRange range = RangesKt.until(0, vendos.length());
                List<VendoStatus> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    JSONObject v = vendos.getJSONObject(index);
                    // Missing fields take the opt defaults: name "", offline, and seen 0.
                    destination.add(new VendoStatus(Objects.requireNonNull(v.optString("name")), v.optBoolean("online"), v.optLong("seen")));
                }
                listVendo = destination;
            }
            return new AlertState(list, listVendo, prefs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the number of new alerts pulled. It returns 0 when not linked or when the server
     * answers not ok. With notify false it only refreshes the cache, as link does for the first
     * pull.
     */
    public static int sync(Context context, boolean notify) {
        try {
            java.lang.String token = AlertSync.getToken(context);
            if (token.isEmpty()) return 0;
            SharedPreferences prefs = context.getSharedPreferences("alerts", 0);
            long last = prefs.getLong("last", 0);
            // "after" is the highest id stored so far, so the server is asked only for newer
            // alerts.
            JSONObject req = new JSONObject().put("act", "list").put("token", token).put("after", last);
            JSONObject r = post(req);
            if (!r.optBoolean("ok")) {
                // An "unlinked" answer wipes the whole prefs file, token included. isLinked then
                // turns false, and later syncs stop at the empty-token check.
                if ("unlinked".equals(r.optString("error"))) prefs.edit().clear().apply();
                Log2.warn(r.optString("error", "vendo-alerts.example did not answer."));
                return 0;
            }

            JSONArray rawAlerts = r.optJSONArray("alerts");
            // A missing "alerts" array counts as no new alerts.
            List<AlertItem> fresh = parseAlerts(rawAlerts != null ? rawAlerts : new JSONArray());
            // New alerts come first, so when an id is both new and cached, the new copy is the one
            // kept by the dedup below.
            List merged = CollectionsKt.plus(fresh, (List) loadState(context).alerts);
            // Keep the cache bounded to 80 alerts, and never the same id twice
            HashSet<Long> ids = new HashSet<>();
            ArrayList<AlertItem> unique = new ArrayList<>();
            int size = merged.size();
            for (int i = 0; i < size; i++) {
                AlertItem alert = (AlertItem) merged.get(i);
                if (ids.add(alert.id)) {
                    unique.add(alert);
                }
            }
            // Sorts with AlertOrdering(6), then keeps the first 80. For example, 5 new plus 78
            // cached distinct ids gives 83, and the last 3 in that order are dropped.
            Iterable kept = CollectionsKt.take(CollectionsKt.sortedWith(unique, new AlertOrdering(6)), 80);

            JSONArray cache = new JSONArray();
            for (AlertItem alert : (Iterable<AlertItem>) kept)
                cache.put(new JSONObject().put("id", alert.id).put("kind", alert.kind).put("level", alert.level).put("title", alert.title).put("body", alert.body).put("at", alert.at));

            // Vendo status and prefs come with every list answer
            SharedPreferences.Editor editor = prefs.edit().putString("cache", cache.toString());
            JSONArray vs = r.optJSONArray("vendos");
            // A missing vendos list or prefs object is stored as empty, replacing the previous
            // value rather than keeping it.
            if (vs == null) vs = new JSONArray();
            editor.putString("vendos", vs.toString());
            JSONObject ps = r.optJSONObject("prefs");
            if (ps == null) ps = new JSONObject();
            editor.putString("prefs", ps.toString());
            Long maxId = null;
            // Largest id among the new alerts only; it stays null when none came.
            for (AlertItem alert : fresh) maxId = maxId == null || alert.id > maxId ? alert.id : maxId;
            // last never goes down: with last 40 and new ids 41 and 45 it becomes 45, and with no
            // new alerts it stays 40. unseen grows by the number of new alerts, so 3 unseen plus 2
            // new gives 5.
            editor.putLong("last", Math.max(last, maxId != null ? maxId : 0)).putInt("unseen", prefs.getInt("unseen", 0) + fresh.size()).apply();

            if (notify && !fresh.isEmpty()) {
                // AlertOrdering(5) decides which six alerts get notifications below.
                List ordered = CollectionsKt.sortedWith(fresh, new AlertOrdering(5));
                JSONObject ps2 = r.optJSONObject("prefs");
                // Quiet hours default to on when the answer has no prefs or no "quiet" flag.
                boolean quiet = ps2 == null || ps2.optBoolean("quiet", true);
                // On API 33 and later, if the permission check does not return 0, the alerts are
                // still counted but nothing is posted.
                if (Build.VERSION.SDK_INT >= 33 && Colors.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != 0)
                    return fresh.size();
                createChannels(context);
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("open_alerts", true);
                intent.addFlags(536870912);                         // FLAG_ACTIVITY_SINGLE_TOP
                int flags = 201326592;                              // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                // Request code 1 with FLAG_UPDATE_CURRENT gives every notification the same
                // PendingIntent, which opens MainActivity with open_alerts set.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 1, intent, flags);

                // Quiet hours: 11 PM to 6 AM go to the silent channel
                java.lang.String channel;
                if (quiet) {
                    Calendar cal = Calendar.getInstance();
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    // Hours 23 through 5 use the quiet channel: 23:30 has hour 23 and 05:59 has
                    // hour 5, while 06:00 has hour 6 and uses "alerts".
                    channel = hour >= 23 || hour < 6 ? "alerts_quiet" : "alerts";
                } else channel = "alerts";
                final d21 mgr = new d21(context);

                // At most six notifications per sync; each is built the way NotificationCompat does, with a big-text style
                for (AlertItem alert : (List<AlertItem>) CollectionsKt.take(ordered, 6)) {
                    y11 compat = new y11();
                    ArrayList actions = new ArrayList<>();
                    ArrayList persons = new ArrayList<>();
                    ArrayList invisibleActions = new ArrayList<>();
                    compat.e = true;
                    Notification notification = new Notification();
                    notification.when = System.currentTimeMillis();
                    notification.audioStreamType = -1;
                    compat.d = 0;
                    ArrayList people = new ArrayList<>();
                    compat.h = true;
                    notification.icon = R.mipmap.ic_launcher;
                    java.lang.String level = alert.level;
                    java.lang.String body = alert.body;
                    CharSequence bigText = body;
                    // A check mark is added for level "ok", and a warning sign for every other
                    // level.
                    java.lang.String text = (level.equals("ok") ? "✓ " : "⚠ ").concat(alert.title);
                    CharSequence title = text;
                    // Title and body are cut to 5120 characters; a 6000-character body shows only
                    // its first 5120.
                    if (text.length() > 5120) {
                        title = text.subSequence(0, 5120);
                    }
                    compat.a = title;
                    compat.b = body.length() > 5120 ? body.subSequence(0, 5120) : bigText;
                    yj0 style = new yj0(24, false);
                    if (body.length() > 5120) {
                        bigText = body.subSequence(0, 5120);
                    }
                    style.h = bigText;
                    compat.a(style);
                    // setPriority receives 1 only for non-ok alerts on the sounding channel. Ok
                    // alerts and every quiet-hour alert get 0.
                    compat.d = channel.equals("alerts") && !alert.level.equals("ok") ? 1 : 0;
                    compat.c = contentIntent;
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    // Notification.when is in milliseconds, so alert.at is taken as seconds: at
                    // 1000 becomes 1000000.
                    notification.when = alert.at * 1000L;
                    compat.e = true;
                    new ArrayList<>();
                    Bundle extras = new Bundle();
                    Notification.Builder builder = new Notification.Builder(context, channel);
                    // Most notification fields copied here are still at their defaults; the only
                    // ones set above are icon, when and the auto-cancel flag.
                    builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                            .setContent(notification.contentView).setTicker(notification.tickerText, null)
                            .setVibrate(notification.vibrate)
                            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                            .setOngoing((notification.flags & 2) != 0)
                            .setOnlyAlertOnce((notification.flags & 8) != 0)
                            .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                            .setContentTitle(compat.a).setContentText(compat.b).setContentInfo(null)
                            .setContentIntent(compat.c).setDeleteIntent(notification.deleteIntent)
                            .setFullScreenIntent(null, (notification.flags & 0x80) != 0).setNumber(0)
                            .setProgress(0, 0, false);
                    builder.setLargeIcon((Icon) null);
                    builder.setSubText(null).setUsesChronometer(false).setPriority(compat.d);
                    Iterator actionIterator = actions.iterator();
                    if (actionIterator.hasNext()) {
                        actionIterator.next();
                        Log2.fail();
                        return 0;
                    }
                    Bundle compatExtras = compat.g;
                    if (compatExtras != null) {
                        extras.putAll(compatExtras);
                    }
                    builder.setShowWhen(compat.e);
                    builder.setLocalOnly(false);
                    builder.setGroup(null);
                    builder.setSortKey(null);
                    builder.setGroupSummary(false);
                    builder.setCategory(null);
                    builder.setColor(0);
                    builder.setVisibility(0);
                    builder.setPublicVersion(null);
                    builder.setSound(notification.sound, notification.audioAttributes);
                    if (Build.VERSION.SDK_INT < 28) {
                        ArrayList personUris = new ArrayList<>(persons.size());
                        Iterator personIterator = persons.iterator();
                        if (personIterator.hasNext()) {
                            personIterator.next();
                            Log2.fail();
                            return 0;
                        }
                        lg allPeople = new lg(people.size() + personUris.size());
                        allPeople.addAll(personUris);
                        allPeople.addAll(people);
                        people = new ArrayList<>(allPeople);
                    }
                    if (!people.isEmpty()) {
                        int peopleCount = people.size();
                        for (int i = 0; i < peopleCount; i++) {
                            builder.addPerson((String) people.get(i));
                        }
                    }
                    if (invisibleActions.size() > 0) {
                        if (compat.g == null) {
                            compat.g = new Bundle();
                        }
                        Bundle carExtensions = compat.g.getBundle("android.car.EXTENSIONS");
                        if (carExtensions == null) {
                            carExtensions = new Bundle();
                        }
                        Bundle carExtensionsCopy = new Bundle(carExtensions);
                        Bundle invisible = new Bundle();
                        if (invisibleActions.size() > 0) {
                            Integer.toString(0);
                            if (invisibleActions.get(0) == null) {
                                new Bundle();
                                throw null;
                            }
                            Log2.fail();
                            return 0;
                        }
                        carExtensions.putBundle("invisible_actions", invisible);
                        carExtensionsCopy.putBundle("invisible_actions", invisible);
                        if (compat.g == null) {
                            compat.g = new Bundle();
                        }
                        compat.g.putBundle("android.car.EXTENSIONS", carExtensions);
                        extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
                    }
                    builder.setExtras(compat.g);
                    builder.setRemoteInputHistory((CharSequence[]) null);
                    builder.setBadgeIconType(0);
                    builder.setSettingsText(null);
                    builder.setShortcutId(null);
                    builder.setTimeoutAfter(0L);
                    builder.setGroupAlertBehavior(0);
                    if (!TextUtils.isEmpty(channel)) {
                        // the channel decides sound, lights and vibration
                        builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        Iterator personIterator = persons.iterator();
                        if (personIterator.hasNext()) {
                            personIterator.next();
                            Log2.fail();
                            return 0;
                        }
                    }
                    if (sdk >= 29) {
                        sf.k(builder, compat.h);
                        sf.l(builder);
                    }
                    yj0 appliedStyle = compat.f;
                    if (appliedStyle != null) {
                        // Attaching the big-text style lets the expanded view show the whole
                        // trimmed body, not just one line.
                        new Notification.BigTextStyle(builder).setBigContentTitle(null)
                                .bigText((CharSequence) appliedStyle.h);
                    }
                    Notification nativeNotification = builder.build();
                    if (appliedStyle != null) {
                        Bundle builtExtras = nativeNotification.extras;
                        if (builtExtras != null) {
                            // Records the same style name that NotificationCompat stores, for code
                            // that reads the style back from a built notification.
                            builtExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
                                    "androidx.core.app.NotificationCompat$BigTextStyle");
                        }
                    }
                    try {
                        // The notification id is the alert id modulo 2147483647 so that it fits an
                        // int; id 2147483650 becomes 3. A SecurityException while posting is
                        // ignored, so the remaining alerts still go out.
                        mgr.a((int) (alert.id % 2147483647L), nativeNotification);
                    } catch (SecurityException ignored) {
                    }
                }
            }
            return fresh.size();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps each JSON object to an AlertItem, with missing fields becoming 0 or "". An element that
     * is not an object makes getJSONObject throw JSONException, which reaches the caller.
     */
    public static ArrayList<AlertItem> parseAlerts(JSONArray alerts) throws JSONException {
        IntRange range = RangesKt.until(0, alerts.length());
        ArrayList<AlertItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            JSONObject item = alerts.getJSONObject(index);
            destination.add(new AlertItem(item.optLong("id"), Objects.requireNonNull(item.optString("kind")), Objects.requireNonNull(item.optString("level")), Objects.requireNonNull(item.optString("title")), Objects.requireNonNull(item.optString("body")), item.optLong("at")));
        }
        return destination;
    }


    /**
     * Does nothing when not linked or when job 4711 is already pending, so repeated calls never
     * reset the schedule. The job repeats every 900000 ms (15 minutes), needs any network and
     * persists across reboots.
     */
    public static void scheduleJob(Context context) {
        // Android's own scheduler wakes the app for this periodic pull
        if (!isLinked(context)) return;
        JobScheduler js = (JobScheduler) context.getSystemService(java.lang.String.valueOf(Context.JOB_SCHEDULER_SERVICE));
        if (js.getPendingJob(4711) != null) return;
        js.schedule(
            new JobInfo.Builder(
                4711,
                new android.content.ComponentName(context, AlertJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPeriodic(900000).setPersisted(true).build());
    }

    // Lets checked exceptions pass through methods that declare none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged, so no RuntimeException
        // is ever returned. Callers write throw rethrow(t) so that the code after it counts as
        // unreachable.
        throw (T) thrown;
    }

}
