// Stand-in for the app's servers (vendo-alerts.example, updates.example, corvalo.example, the speed test
// and a vendo's /api/device.php): one small HTTP/1.1 server on loopback, over data the run gives it.
// start() sets the system property "owner.server" to its address and makes it the JVM's HTTP proxy, so
// every host the app names is answered here; the app's HTTP stand-in sends https as http when it is set.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StandInServer implements AutoCloseable {
    /** The system property that points the app's hosts at this machine. */
    public static final String SETTING = "owner.server";

    private final ServerSocket socket;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> linkCodes = new ConcurrentHashMap<>();
    private final Map<String, String> owners = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> prefs = new ConcurrentHashMap<>();
    private final List<JSONObject> alerts = Collections.synchronizedList(new ArrayList<>());
    private final List<JSONObject> vendos = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JSONObject> hellos = new ConcurrentHashMap<>();
    private long nextAlertId = 1;
    /** When set, a GET with a Range header is answered whole with 200. */
    public volatile boolean ignoreRange;
    /** When above 0, the next file answer is cut after this many body bytes. */
    public volatile long cutAfter;
    /** Paths (host + path) whose answer is 500 this many more times. */
    public final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** Every request line seen, with its Range header if any, for checks. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StandInServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "stand-in server");
        t.setDaemon(true);
        t.start();
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        String address = "127.0.0.1:" + server.port();
        System.setProperty(SETTING, address);
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Read per request: a client keeps the selector it was built with beyond this run.
                String at = System.getProperty(SETTING);
                return Collections.singletonList(at == null ? Proxy.NO_PROXY
                    : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.parseInt(at.substring(10)))));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        return server;
    }

    public int port() {
        return socket.getLocalPort();
    }

    // ---- data the run gives ----

    public void addLinkCode(String code, String owner) {
        linkCodes.put(code, owner);
    }

    public synchronized long addAlert(String kind, String level, String title, String body) throws Exception {
        long id = nextAlertId++;
        alerts.add(new JSONObject().put("id", id).put("kind", kind).put("level", level).put("title", title)
            .put("body", body).put("at", System.currentTimeMillis() / 1000));
        return id;
    }

    public void setVendo(String name, boolean online, long seen) throws Exception {
        synchronized (vendos) {
            vendos.removeIf(v -> name.equals(v.optString("name")));
            vendos.add(new JSONObject().put("name", name).put("online", online).put("seen", seen));
        }
    }

    /** A vendo at this host answers /api/device.php?act=hello with its board and name. */
    public void addVendoHost(String host, String board, String name) throws Exception {
        hellos.put(host, new JSONObject().put("ok", true).put("board", board).put("name", name));
    }

    /** Serves bytes at http(s)://host/path. */
    public void putFile(String host, String path, byte[] data) {
        files.put(host + path, data);
    }

    public void putJson(String host, String path, JSONObject json) {
        putFile(host, path, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public JSONObject prefsOf(String token) {
        return prefs.get(token);
    }

    @Override
    public void close() throws IOException {
        socket.close();
        System.clearProperty(SETTING);
        ProxySelector.setDefault(null);
    }

    // ---- HTTP ----

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "stand-in connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString("ISO-8859-1");
    }

    private void serve(Socket s) {
        try (Socket closing = s) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                // A blank line before the request line ends the connection here, whereas HTTP/1.1
                // asks a server to skip at least one such line.
                if (requestLine == null || requestLine.isEmpty()) return;
                String[] parts = requestLine.split(" ");
                Map<String, String> headers = new HashMap<>();
                String h;
                while ((h = readLine(in)) != null && !h.isEmpty()) {
                    int colon = h.indexOf(':');
                    // A repeated header keeps only its last value in this stub, while HTTP treats
                    // repeated fields as one comma-joined list.
                    if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
                byte[] body = new byte[0];
                String length = headers.get("content-length");
                if (length != null) {
                    body = in.readNBytes(Integer.parseInt(length));
                } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    int size;
                    while ((size = Integer.parseInt(readLine(in).trim(), 16)) > 0) {
                        all.write(in.readNBytes(size));
                        readLine(in);
                    }
                    readLine(in);
                    body = all.toByteArray();
                }
                String target = parts[1];
                String host = headers.getOrDefault("host", "");
                // No CONNECT tunnel is offered: a CONNECT request, as an HTTPS client sends
                // through an HTTP proxy, falls through to the 404 answer.
                if (target.startsWith("http://") || target.startsWith("https://")) {
                    URI uri = URI.create(target);
                    host = uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
                    target = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
                }
                String forwarded = headers.get("x-original-host");
                if (forwarded != null) host = forwarded;
                log.add(parts[0] + " " + host + target + (headers.containsKey("range") ? " " + headers.get("range") : ""));
                if (!answer(parts[0], host, target, headers, body, out)) return;
                out.flush();
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private static void send(OutputStream out, int code, String type, byte[] body, String... extra) throws IOException {
        // The reason phrase is only ever OK or Error, not the phrase HTTP gives each status, such
        // as Not Found.
        StringBuilder head = new StringBuilder("HTTP/1.1 " + code + (code / 100 == 2 ? " OK" : " Error") + "\r\n");
        head.append("Content-Type: ").append(type).append("\r\nContent-Length: ").append(body.length).append("\r\n");
        for (String e : extra) head.append(e).append("\r\n");
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
    }

    private static void sendJson(OutputStream out, JSONObject json) throws IOException {
        send(out, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String target) {
        Map<String, String> q = new HashMap<>();
        int i = target.indexOf('?');
        if (i < 0) return q;
        for (String pair : target.substring(i + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return q;
    }

    /** Returns false when the connection is to be dropped. */
    private boolean answer(String method, String host, String target, Map<String, String> headers, byte[] body,
                           OutputStream out) throws Exception {
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String bareHost = host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
        Integer fails = failures.get(bareHost + path);
        if (fails != null && fails > 0) {
            failures.put(bareHost + path, fails - 1);
            send(out, 500, "text/plain", "try later".getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (path.equals("/api/alerts.php") && method.equals("POST")) {
            sendJson(out, alertsApi(new JSONObject(new String(body, StandardCharsets.UTF_8))));
            return true;
        }
        if (path.equals("/api/device.php")) {
            JSONObject hello = hellos.get(host);
            if (hello == null) hello = hellos.get(bareHost);
            if (hello == null) return false;
            sendJson(out, hello);
            return true;
        }
        byte[] file = files.get(bareHost + path);
        if (file == null) file = files.get(host + path);
        if (file != null && method.equals("GET")) {
            return sendFile(out, file, ignoreRange ? null : headers.get("range"));
        }
        Map<String, String> q = query(target);
        if (method.equals("GET") && q.containsKey("bytes")) {
            // Speed test download: exactly the bytes asked for.
            byte[] data = new byte[Integer.parseInt(q.get("bytes"))];
            new Random().nextBytes(data);
            send(out, 200, "application/octet-stream", data);
            return true;
        }
        if (method.equals("POST")) {
            // Speed test upload: takes the bytes and says how many arrived.
            sendJson(out, new JSONObject().put("ok", true).put("received", body.length));
            return true;
        }
        send(out, 404, "text/plain", ("no " + host + path).getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private boolean sendFile(OutputStream out, byte[] file, String range) throws IOException {
        long from = 0;
        if (range != null && range.startsWith("bytes=")) {
            String spec = range.substring(6);
            // Only the first byte position of a Range is read, so an end position is ignored and
            // the answer always runs to the last byte of the file.
            from = Long.parseLong(spec.substring(0, spec.indexOf('-')));
        }
        if (from >= file.length && from > 0) {
            send(out, 416, "text/plain", new byte[0], "Content-Range: bytes */" + file.length);
            return true;
        }
        int start = (int) from;
        int count = file.length - start;
        // Any Range header that is not turned away gives 206 here, even one in a unit other than
        // bytes, which HTTP says to ignore and answer with a plain 200.
        String head = (range != null && start >= 0 ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-"
            + (file.length - 1) + "/" + file.length + "\r\n" : "HTTP/1.1 200 OK\r\n")
            + "Content-Type: application/octet-stream\r\nContent-Length: " + count + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        long cut = cutAfter;
        if (cut > 0 && cut < count) {
            cutAfter = 0;
            out.write(file, start, (int) cut);
            out.flush();
            return false;
        }
        out.write(file, start, count);
        return true;
    }

    private JSONObject alertsApi(JSONObject req) throws Exception {
        String act = req.optString("act");
        String token = req.optString("token");
        switch (act) {
            case "link": {
                String owner = linkCodes.remove(req.optString("code").trim().toUpperCase(Locale.ROOT));
                if (owner == null) {
                    return new JSONObject().put("ok", false).put("error", req.optString("code").trim().isEmpty()
                        ? "Type the code from your account." : "That code is not valid or has expired.");
                }
                String newToken = UUID.randomUUID().toString();
                owners.put(newToken, owner);
                prefs.put(newToken, new JSONObject());
                return new JSONObject().put("ok", true).put("token", newToken).put("owner", owner);
            }
            case "prefs": {
                if (!owners.containsKey(token)) return new JSONObject().put("ok", false).put("error", "unlinked");
                JSONObject p = req.optJSONObject("prefs");
                prefs.put(token, p == null ? new JSONObject() : p);
                return new JSONObject().put("ok", true).put("prefs", prefs.get(token));
            }
            case "list": {
                if (!owners.containsKey(token)) return new JSONObject().put("ok", false).put("error", "unlinked");
                long after = req.optLong("after");
                JSONArray list = new JSONArray();
                synchronized (alerts) {
                    for (JSONObject a : alerts) if (a.optLong("id") > after) list.put(a);
                }
                JSONArray vs = new JSONArray();
                synchronized (vendos) {
                    for (JSONObject v : vendos) vs.put(v);
                }
                return new JSONObject().put("ok", true).put("alerts", list).put("vendos", vs).put("prefs", prefs.get(token));
            }
            case "unlink":
                owners.remove(token);
                return new JSONObject().put("ok", true);
            default:
                return new JSONObject().put("ok", false).put("error", "unknown act");
        }
    }

    /** Ends a link as the owner's account would (the next list answers "unlinked"). */
    public void unlinkAll() {
        owners.clear();
    }
}
