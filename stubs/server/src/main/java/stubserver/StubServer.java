// Stand-in for the app's server (the endpoints of app.network.api.ApiService and the chat
// WebSocket at /ws), on 127.0.0.1 over TLS with a self-signed certificate that keytool makes.
// Everything is kept in memory; the seed data is loaded from seed.json. The certificate is also put
// in the storage stand-in's folder (certificates/server.cer), where the app's ApiClient fetches it.
// Start: mvn -q -f stubs/server/pom.xml compile exec:java  (or StubServer.start(port) in-process).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.Handler;
import io.javalin.http.HandlerType;
import io.javalin.websocket.WsContext;

import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

public final class StubServer {

    static final Gson GSON = new Gson();
    static final String PASSWORD = "changeit";
    static final SecureRandom RANDOM = new SecureRandom();

    static Javalin app;
    static File keyStoreFile;
    static PrivateKey privateKey;
    static byte[] certificate;
    static final Map<String, List<JsonObject>> db = new ConcurrentHashMap<>();
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    static final Map<String, String> otps = new ConcurrentHashMap<>();
    static final Map<WsContext, String> sockets = new ConcurrentHashMap<>();
    static final Map<String, String> lastSeen = new ConcurrentHashMap<>();
    static final AtomicLong ids = new AtomicLong(1000);

    private StubServer() {
    }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("stub.port", 8443));
        System.out.println("Stub server on https://127.0.0.1:" + app.port() + "/");
    }

    /** Starts the server on 127.0.0.1:port with fresh data; returns the port it listens on. */
    public static synchronized int start(int port) throws Exception {
        stop();
        makeCertificate();
        seed();
        app = Javalin.create(config -> {
            config.showJavalinBanner = false;
            config.jetty.addConnector((server, httpConfig) -> {
                SslContextFactory.Server ssl = new SslContextFactory.Server();
                ssl.setKeyStorePath(keyStoreFile.getAbsolutePath());
                ssl.setKeyStorePassword(PASSWORD);
                ssl.setKeyStoreType("PKCS12");
                // The JDK's own TLS, also when a test host (Robolectric) has put another provider first.
                ssl.setProvider("SunJSSE");
                ServerConnector connector = new ServerConnector(server, ssl, new HttpConnectionFactory(httpConfig));
                connector.setHost("127.0.0.1");
                connector.setPort(port);
                return connector;
            });
            // Plain HTTP on the next port, where image loaders (Glide, which has no part in the
            // app's pinned TLS client) fetch the seed's media and the analytics engine uploads.
            config.jetty.addConnector((server, httpConfig) -> {
                ServerConnector plain = new ServerConnector(server, new HttpConnectionFactory(httpConfig));
                plain.setHost("127.0.0.1");
                plain.setPort(port == 0 ? 0 : port + 1);
                return plain;
            });
        });
        app.exception(Fail.class, (e, ctx) -> reply(ctx, e.code, false, e.getMessage(), null));
        app.exception(Exception.class, (e, ctx) -> reply(ctx, 400, false, String.valueOf(e.getMessage()), null));
        routes();
        app.ws("/ws", ws -> {
            ws.onMessage(ctx -> socketMessage(ctx, JsonParser.parseString(ctx.message()).getAsJsonObject()));
            ws.onClose(sockets::remove);
            ws.onError(sockets::remove);
        });
        app.start();
        return app.port();
    }

    public static synchronized void stop() {
        if (app != null) {
            app.stop();
            app = null;
        }
    }

    /** The last code issued to a mobile number or email, for tests. */
    public static String otp(String mobileOrEmail) {
        return otps.get(mobileOrEmail);
    }

    /** The server's certificate (DER), as the storage stand-in hands it out. */
    public static byte[] certificate() {
        return certificate;
    }

    // ---- certificate --------------------------------------------------------------------------

    /** Keeps one key store in the storage folder, so that a restarted server keeps the
     *  certificate that a running app has pinned; keytool makes it when it is missing. */
    static void makeCertificate() throws Exception {
        File storage = new File(System.getProperty("storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "elnevio-storage").getPath()));
        File cer = new File(storage, "certificates/server.cer");
        cer.getParentFile().mkdirs();
        keyStoreFile = new File(cer.getParentFile(), "server.p12");
        if (!keyStoreFile.isFile()) {
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                    "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", keyStoreFile.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + output);
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            store.load(in, PASSWORD.toCharArray());
        }
        privateKey = (PrivateKey) store.getKey("server", PASSWORD.toCharArray());
        certificate = store.getCertificate("server").getEncoded();
        Files.write(cer.toPath(), certificate);
    }

    // ---- data ---------------------------------------------------------------------------------

    static void seed() throws Exception {
        db.clear();
        tokens.clear();
        otps.clear();
        sockets.clear();
        lastSeen.clear();
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> list = Collections.synchronizedList(new ArrayList<>());
                    e.getValue().getAsJsonArray().forEach(item -> list.add(item.getAsJsonObject()));
                    db.put(e.getKey(), list);
                }
            }
        }
    }

    static List<JsonObject> all(String collection) {
        return db.computeIfAbsent(collection, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        synchronized (all(collection)) {
            return all(collection).stream().filter(test).collect(Collectors.toList());
        }
    }

    static JsonObject first(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = where(collection, test);
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject find(String collection, String id) {
        JsonObject found = first(collection, o -> eq(o, "id", id));
        if (found == null) {
            throw new Fail(404, "Not found");
        }
        return found;
    }

    static JsonObject insert(String collection, JsonObject object) {
        object.addProperty("id", String.valueOf(ids.incrementAndGet()));
        object.addProperty("status_id", has(object, "status_id") ? s(object, "status_id") : "1");
        object.addProperty("created_at", now());
        all(collection).add(object);
        return object;
    }

    static int remove(String collection, Predicate<JsonObject> test) {
        List<JsonObject> gone = where(collection, test);
        all(collection).removeAll(gone);
        return gone.size();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonObject o, String key) {
        return s(o, key) != null && !s(o, key).isEmpty();
    }

    static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(s(o, key));
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (Exception e) {
            return 0;
        }
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** A user as others see it: no token, with counts and how the viewer relates to them. */
    static JsonObject user(String id, JsonObject viewer) {
        JsonObject stored = first("users", o -> eq(o, "id", id));
        if (stored == null) {
            return null;
        }
        JsonObject u = stored.deepCopy();
        u.remove("token");
        u.addProperty("user_id", id);
        // The app reads the nationality as the countries row, and each chosen category as a user's
        // category row holding the services row (its type as service_type) under "category".
        u.add("country", first("countries", c -> eq(c, "id", s(stored, "country_id"))));
        JsonArray categoryIds = stored.has("category_ids") && stored.get("category_ids").isJsonArray()
                ? stored.getAsJsonArray("category_ids") : new JsonArray();
        JsonArray categories = new JsonArray();
        where("services", c -> categoryIds.contains(c.get("id"))).forEach(c -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id);
            row.addProperty("service_id", s(c, "id"));
            row.add("category", c.deepCopy());
            row.getAsJsonObject("category").addProperty("service_type", s(c, "type"));
            categories.add(row);
        });
        u.add("categories", categories);
        u.addProperty("total_followers", where("follows", f -> eq(f, "user_id", id) && eq(f, "status", "accepted")).size() + "");
        u.addProperty("total_following", where("follows", f -> eq(f, "follower_id", id) && eq(f, "status", "accepted")).size() + "");
        u.addProperty("total_posts", where("posts", p -> eq(p, "user_id", id)).size() + "");
        if (viewer != null) {
            String me = s(viewer, "id");
            JsonObject following = first("follows", f -> eq(f, "follower_id", me) && eq(f, "user_id", id));
            JsonObject follower = first("follows", f -> eq(f, "follower_id", id) && eq(f, "user_id", me));
            // The app reads a follow as "1" pending and "2" following, and its flags as "true"/"false".
            u.addProperty("following_status", following == null ? "0" : eq(following, "status", "accepted") ? "2" : "1");
            u.addProperty("follower_status", follower == null ? "0" : eq(follower, "status", "accepted") ? "2" : "1");
            // A pending follower's row accepts or rejects the request by its id.
            if (follower != null && eq(follower, "status", "pending")) {
                u.addProperty("request_id", s(follower, "id"));
            }
            u.addProperty("is_blocked", String.valueOf(first("blocks", b -> eq(b, "user_id", me) && eq(b, "blocked_id", id)) != null));
            u.addProperty("is_blocked_me", String.valueOf(first("blocks", b -> eq(b, "user_id", id) && eq(b, "blocked_id", me)) != null));
            u.addProperty("is_subscribed", String.valueOf(first("subscriptions", b -> eq(b, "user_id", me) && eq(b, "subscribed_to", id)) != null));
            u.addProperty("is_private", String.valueOf("1".equals(s(stored, "is_private"))));
        }
        return u;
    }

    static List<JsonObject> users(List<String> userIds, JsonObject viewer) {
        return userIds.stream().distinct().map(id -> user(id, viewer)).filter(u -> u != null).collect(Collectors.toList());
    }

    /** A copy of a stored item with its owner attached as "user". */
    static JsonObject withUser(JsonObject item, JsonObject viewer) {
        JsonObject copy = item.deepCopy();
        if (has(item, "user_id")) {
            copy.add("user", user(s(item, "user_id"), viewer));
        }
        return copy;
    }

    /** A gallery item as the gallery screens read it: its owner, "V" for a video file, and its likes and comments. */
    static JsonObject galleryItem(JsonObject media, JsonObject viewer) {
        JsonObject item = withUser(media, viewer);
        String id = s(media, "id");
        String type = java.net.URLConnection.guessContentTypeFromName(s(media, "media"));
        item.addProperty("file_type", type != null && type.startsWith("video/") ? "V" : "I");
        item.addProperty("total_likes", String.valueOf(where("likes", l -> eq(l, "media_id", id)).size()));
        item.addProperty("total_comments", String.valueOf(where("comments", c -> eq(c, "media_id", id)).size()));
        item.addProperty("is_liked", String.valueOf(viewer != null && first("likes", l -> eq(l, "media_id", id) && eq(l, "user_id", s(viewer, "id"))) != null));
        return item;
    }

    /** A post's three latest comments (not its gallery's), newest first, as the feed card shows them. */
    static List<JsonObject> latestComments(String postId, JsonObject viewer) {
        List<JsonObject> comments = where("comments", c -> eq(c, "post_id", postId) && !has(c, "media_id"));
        Collections.reverse(comments);
        return comments.stream().limit(3).map(c -> withPost(withUser(c, viewer))).collect(Collectors.toList());
    }

    /** A venue with how many follow it, and whether the viewer does when one is given. */
    static JsonObject venue(JsonObject stored, JsonObject viewer) {
        JsonObject venue = stored.deepCopy();
        venue.addProperty("total_followers", String.valueOf(where("venue_follows", f -> eq(f, "venue_id", s(stored, "id"))).size()));
        if (viewer != null) {
            venue.addProperty("is_following", first("venue_follows", f -> eq(f, "venue_id", s(stored, "id")) && eq(f, "user_id", s(viewer, "id"))) != null ? "1" : "0");
        }
        return venue;
    }

    /** An event as its viewer sees it: their follow of its venue, and whether they shared it
     *  (a post of theirs that names it, made by the share screen) or joined someone's post of it. */
    static void asSeenBy(JsonObject event, JsonObject viewer) {
        String id = s(event, "id");
        String me = s(viewer, "id");
        event.add("venue", venue(find("venues", s(event, "venue_id")), viewer));
        event.addProperty("is_shared", String.valueOf(first("posts", p -> eq(p, "event_id", id) && eq(p, "user_id", me) && eq(p, "is_shared", "true")) != null));
        event.addProperty("is_post_joined", String.valueOf(first("participants", x -> eq(x, "user_id", me) && eq(x, "status", "accepted")
                && first("posts", p -> eq(p, "id", s(x, "post_id")) && eq(p, "event_id", id) && !eq(p, "user_id", me)) != null) != null));
    }

    static List<String> friendIds(String id) {
        List<String> following = where("follows", f -> eq(f, "follower_id", id) && eq(f, "status", "accepted"))
                .stream().map(f -> s(f, "user_id")).collect(Collectors.toList());
        return where("follows", f -> eq(f, "user_id", id) && eq(f, "status", "accepted") && following.contains(s(f, "follower_id")))
                .stream().map(f -> s(f, "follower_id")).collect(Collectors.toList());
    }

    static List<String> mutualIds(String one, String other) {
        List<String> theirs = friendIds(other);
        return friendIds(one).stream().filter(theirs::contains).collect(Collectors.toList());
    }

    static void notify(String userId, JsonObject from, String type, String message, JsonObject data) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", userId);
        n.addProperty("type", type);
        n.addProperty("title", type);
        n.addProperty("message", message);
        n.addProperty("notifier_id", s(from, "id"));
        n.addProperty("notifier_name", s(from, "name"));
        n.addProperty("notifier_profile_image", s(from, "profile_image"));
        n.addProperty("date_time", now());
        n.addProperty("is_read", "0");
        n.add("data", data);
        insert("notifications", n);
    }

    // ---- requests -----------------------------------------------------------------------------

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Query, form, multipart and JSON body values together; "a[0]" and "a[]" keys become arrays. */
    static JsonObject in(Context ctx) {
        JsonObject in = new JsonObject();
        Map<String, List<String>> values = new HashMap<>(ctx.queryParamMap());
        String type = String.valueOf(ctx.contentType());
        if (type.startsWith("application/x-www-form-urlencoded") || type.startsWith("multipart/")) {
            values.putAll(ctx.formParamMap());
            ctx.uploadedFileMap().forEach((field, files) -> files.forEach(
                    f -> in.addProperty(field, "uploads/" + ids.incrementAndGet() + "-" + f.filename())));
        }
        for (Map.Entry<String, List<String>> e : values.entrySet()) {
            String key = e.getKey();
            int bracket = key.indexOf('[');
            if (bracket > 0) {
                String name = key.substring(0, bracket);
                if (!in.has(name) || !in.get(name).isJsonArray()) {
                    in.add(name, new JsonArray());
                }
                e.getValue().forEach(v -> in.getAsJsonArray(name).add(v));
            } else if (!e.getValue().isEmpty()) {
                in.addProperty(key, e.getValue().get(0));
            }
        }
        ctx.pathParamMap().forEach(in::addProperty);
        if (type.startsWith("application/json") && !ctx.body().isBlank()) {
            JsonParser.parseString(ctx.body()).getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
        }
        return in;
    }

    static JsonObject viewer(Context ctx) {
        String header = ctx.header("Authorization");
        if (header == null) {
            return null;
        }
        String userId = tokens.get(header.replace("Bearer ", "").trim());
        return userId == null ? null : first("users", u -> eq(u, "id", userId));
    }

    static JsonObject me(Context ctx) {
        JsonObject me = viewer(ctx);
        if (me == null) {
            throw new Fail(401, "Unauthenticated");
        }
        return me;
    }

    static void reply(Context ctx, int code, boolean status, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.add("data", GSON.toJsonTree(data));
        ctx.status(code).contentType("application/json").result(GSON.toJson(body));
    }

    static void ok(Context ctx, Object data) {
        reply(ctx, 200, true, "Success", data);
    }

    /** A page of items; page and per_page come from the request. */
    static void page(Context ctx, JsonObject in, List<JsonObject> items) {
        int page = Math.max(1, (int) num(in, "page"));
        int perPage = has(in, "per_page") ? Math.max(1, (int) num(in, "per_page")) : 20;
        int from = Math.min(items.size(), (page - 1) * perPage);
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.addProperty("message", "Success");
        body.add("data", GSON.toJsonTree(items.subList(from, Math.min(items.size(), from + perPage))));
        body.addProperty("current_page", String.valueOf(page));
        body.addProperty("total", String.valueOf(items.size()));
        body.addProperty("total_pages", String.valueOf(Math.max(1, (items.size() + perPage - 1) / perPage)));
        ctx.status(200).contentType("application/json").result(GSON.toJson(body));
    }

    /** Items whose fields match the request's values for those fields (or hold them, for lists). */
    static List<JsonObject> matching(String collection, JsonObject in) {
        String search = s(in, "search");
        return where(collection, item -> {
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                JsonElement field = item.get(e.getKey());
                if (field == null || !e.getValue().isJsonPrimitive() || e.getValue().getAsString().isEmpty()) {
                    continue;
                }
                String want = e.getValue().getAsString();
                if (field.isJsonArray() ? !field.getAsJsonArray().toString().contains("\"" + want + "\"")
                        : !want.equals(s(item, e.getKey()))) {
                    return false;
                }
            }
            return search == null || item.toString().toLowerCase().contains(search.toLowerCase());
        });
    }

    static void route(HandlerType method, String path, Handler handler) {
        app.addHttpHandler(method, "/" + path, handler);
    }

    static void get(String path, Handler handler) {
        route(HandlerType.GET, path, handler);
    }

    static void post(String path, Handler handler) {
        route(HandlerType.POST, path, handler);
    }

    static void delete(String path, Handler handler) {
        route(HandlerType.DELETE, path, handler);
    }

    /** Seed collections served as filtered lists. */
    static void list(HandlerType method, String path, String collection) {
        route(method, path, ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, matching(collection, in));
        });
    }

    // ---- accounts -----------------------------------------------------------------------------

    /** The mobile number is sent plain, as JSON {"elnevio_contact_num": ...}, or that JSON
     *  encrypted with the server certificate's public key (RSA, Base64). */
    static String mobile(String value) {
        if (value == null) {
            throw new Fail(422, "The mobile field is required");
        }
        String plain = value.trim();
        if (!plain.startsWith("+") && !plain.startsWith("{") && !plain.matches("\\d+")) {
            for (String transformation : new String[]{"RSA/ECB/PKCS1Padding", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding",
                    "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"}) {
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        if (plain.startsWith("{")) {
            plain = s(JsonParser.parseString(plain).getAsJsonObject(), "elnevio_contact_num");
        }
        return plain;
    }

    static String issueOtp(String to) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        otps.put(to, code);
        System.out.println("OTP for " + to + ": " + code);
        return code;
    }

    static JsonObject login(JsonObject user) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, s(user, "id"));
        user.addProperty("token", token);
        user.addProperty("is_logged_in", "1");
        user.addProperty("last_login", now());
        return user;
    }

    static void routes() {
        get("debug/otp/{to}", ctx -> ok(ctx, otp(ctx.pathParam("to"))));
        // The analytics engine's upload stand-in: keeps each batch (gunzipped) and hands them back.
        post("measurement/upload", ctx -> {
            byte[] body = ctx.bodyAsBytes();
            if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
                body = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(body)).readAllBytes();
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("batch", Base64.getEncoder().encodeToString(body));
            all("measurement_uploads").add(upload);
            ctx.status(204);
        });
        get("debug/measurement/uploads", ctx -> ok(ctx, new Gson().toJsonTree(all("measurement_uploads"))));
        for (String path : new String[]{"auth/send-otp", "auth/resend-otp"}) {
            post(path, ctx -> {
                issueOtp(mobile(s(in(ctx), "mobile")));
                ok(ctx, null);
            });
        }
        post("auth/verify-otp", ctx -> {
            JsonObject in = in(ctx);
            String mobile = mobile(s(in, "mobile"));
            String otp = s(in, "otp");
            if (!"1".equals(s(in, "is_otp_verified")) && (otp == null || !otp.equals(otps.get(mobile)))) {
                throw new Fail(422, "Invalid OTP");
            }
            otps.remove(mobile);
            JsonObject user = first("users", u -> eq(u, "mobile", mobile));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", mobile);
                user.addProperty("is_phone_verified", "1");
                user.addProperty("is_profile_completed", "0");
                user.addProperty("is_private", "0");
                insert("users", user);
            }
            JsonObject session = login(user);
            JsonObject body = new JsonObject();
            body.addProperty("status", true);
            body.addProperty("message", "Success");
            body.addProperty("token", s(session, "token"));
            body.add("data", session);
            ctx.contentType("application/json").result(GSON.toJson(body));
        });
        post("auth/register", ctx -> {
            JsonObject in = in(ctx);
            JsonObject user = viewer(ctx);
            if (user == null && has(in, "mobile")) {
                String mobile = mobile(s(in, "mobile"));
                in.addProperty("mobile", mobile);
                user = first("users", u -> eq(u, "mobile", mobile));
            }
            if (user == null) {
                throw new Fail(401, "Verify the mobile number first");
            }
            String username = s(in, "username");
            String id = s(user, "id");
            if (username != null && first("users", u -> eq(u, "username", username) && !eq(u, "id", id)) != null) {
                throw new Fail(422, "The username has already been taken");
            }
            // The app sends the dial code ("+44"); a user's mobile_code is answered as its country.
            if (has(in, "mobile_code") && in.get("mobile_code").isJsonPrimitive()) {
                String code = s(in, "mobile_code").replace("+", "");
                in.add("mobile_code", first("countries", c -> eq(c, "code", code)));
            }
            in.remove("id");
            JsonObject target = user;
            in.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
            user.addProperty("is_profile_completed", "1");
            ok(ctx, login(user));
        });
        post("auth/logout", ctx -> {
            String header = String.valueOf(ctx.header("Authorization"));
            tokens.remove(header.replace("Bearer ", "").trim());
            ok(ctx, null);
        });
        post("auth/username-availability", ctx -> {
            String username = s(in(ctx), "username");
            boolean free = first("users", u -> eq(u, "username", username)) == null;
            reply(ctx, 200, free, free ? "Username is available" : "Username is already taken", null);
        });
        post("auth/invite", ctx -> {
            JsonObject in = in(ctx);
            in.addProperty("user_id", s(me(ctx), "id"));
            ok(ctx, insert("invites", in));
        });
        get("debug/invites", ctx -> ok(ctx, all("invites")));

        // ---- users ----
        get("users/profile", ctx -> ok(ctx, user(s(me(ctx), "id"), me(ctx))));
        post("users/profile", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            in.remove("id");
            in.remove("token");
            in.entrySet().forEach(e -> me.add(e.getKey(), e.getValue()));
            ok(ctx, user(s(me, "id"), me));
        });
        post("users/profile/deactivate", ctx -> {
            JsonObject me = me(ctx);
            me.addProperty("status_id", "0");
            tokens.values().removeIf(id -> id.equals(s(me, "id")));
            ok(ctx, null);
        });
        post("users/profile/update-device-token", ctx -> {
            JsonObject me = me(ctx);
            in(ctx).entrySet().forEach(e -> me.add(e.getKey(), e.getValue()));
            ok(ctx, null);
        });
        get("users/profile/{user_id}", ctx -> {
            JsonObject u = user(ctx.pathParam("user_id"), me(ctx));
            if (u == null) {
                throw new Fail(404, "User not found");
            }
            u.addProperty("total_mutual_friends", String.valueOf(mutualIds(s(me(ctx), "id"), s(u, "id")).size()));
            ok(ctx, u);
        });
        route(HandlerType.PUT, "users/email-mobile", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            String to = has(in, "mobile") ? mobile(s(in, "mobile")) : s(in, "email");
            if (to == null) {
                throw new Fail(422, "A mobile number or email is required");
            }
            me.addProperty("pending_contact", to);
            issueOtp(to);
            ok(ctx, null);
        });
        post("users/verify-email-mobile", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            String to = s(me, "pending_contact");
            if (to == null || (!"1".equals(s(in, "is_otp_verified")) && !String.valueOf(s(in, "otp")).equals(otps.get(to)))) {
                throw new Fail(422, "Invalid OTP");
            }
            otps.remove(to);
            me.remove("pending_contact");
            me.addProperty(to.contains("@") ? "email" : "mobile", to);
            // The app reads a verified email as "true".
            me.addProperty(to.contains("@") ? "is_email_verified" : "is_phone_verified", to.contains("@") ? "true" : "1");
            ok(ctx, user(s(me, "id"), me));
        });
        get("users/search", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            String search = String.valueOf(s(in, "search") == null ? "" : s(in, "search")).toLowerCase();
            List<String> found = where("users", u -> !eq(u, "id", s(me, "id"))
                    && (String.valueOf(s(u, "name")) + " " + s(u, "username")).toLowerCase().contains(search)
                    && (s(in, "gender") == null || String.valueOf(s(in, "gender")).equalsIgnoreCase(s(u, "gender"))) && connects(in, me, u)
                    && first("blocks", b -> eq(b, "user_id", s(u, "id")) && eq(b, "blocked_id", s(me, "id"))) == null
                    // Connects (type connect) leaves out the people I ignored, until I reset them.
                    && !(eq(in, "type", "connect") && first("ignores", i -> eq(i, "user_id", s(me, "id")) && eq(i, "ignored_id", s(u, "id"))) != null))
                    .stream().map(u -> s(u, "id")).collect(Collectors.toList());
            List<JsonObject> rows = users(found, me);
            // A Connects card shows the friends it shares with me.
            rows.forEach(u -> {
                List<String> mutual = mutualIds(s(me, "id"), s(u, "id"));
                u.addProperty("total_mutual_friends", String.valueOf(mutual.size()));
                u.add("mutual_friends", GSON.toJsonTree(users(mutual, me)));
            });
            page(ctx, in, rows);
        });
        post("users/sync", ctx -> {
            JsonObject me = me(ctx);
            JsonArray numbers = in(ctx).getAsJsonArray("mobile_numbers");
            List<String> wanted = new ArrayList<>();
            if (numbers != null) {
                numbers.forEach(n -> wanted.add(n.getAsString().replaceAll("[^+\\d]", "")));
            }
            ok(ctx, users(where("users", u -> wanted.contains(s(u, "mobile")) && !eq(u, "id", s(me, "id")))
                    .stream().map(u -> s(u, "id")).collect(Collectors.toList()), me));
        });
        post("users/mutual-friends", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            page(ctx, in, named(in, users(mutualIds(s(me, "id"), s(in, "user_id")), me)));
        });
        toggle("users/block", "blocks", "user_id", "blocked_id");
        get("users/block", ctx -> {
            JsonObject me = me(ctx);
            List<JsonObject> blocked = users(where("blocks", b -> eq(b, "user_id", s(me, "id")))
                    .stream().map(b -> s(b, "blocked_id")).collect(Collectors.toList()), me);
            // Unblocking from the list sends the row's blocked_user_id.
            blocked.forEach(u -> u.addProperty("blocked_user_id", s(u, "id")));
            page(ctx, in(ctx), named(in(ctx), blocked));
        });
        toggle("users/ignore", "ignores", "user_id", "ignored_id");
        delete("users/ignore", ctx -> ok(ctx, remove("ignores", i -> eq(i, "user_id", s(me(ctx), "id")))));
        toggle("users/subscribe", "subscriptions", "subscribed_to", "subscribed_to");
        toggle("posts/subscribe", "post_subscriptions", "post_id", "post_id");
        get("users/notifications", ctx -> {
            JsonObject me = me(ctx);
            List<JsonObject> mine = where("notifications", n -> eq(n, "user_id", s(me, "id")))
                    .stream().map(JsonObject::deepCopy).collect(Collectors.toList());
            // A follow or join request can be answered from its notification while it is pending.
            mine.forEach(n -> {
                String requests = eq(n, "type", "follow") ? "follows" : eq(n, "type", "join_request") ? "participants" : null;
                String request = s(n.getAsJsonObject("data"), "id");
                if (requests != null) {
                    n.addProperty("action_status", String.valueOf(first(requests, r -> eq(r, "id", request) && eq(r, "status", "pending")) != null));
                }
                if ("participants".equals(requests)) {
                    n.getAsJsonObject("data").addProperty("request_id", request);
                }
            });
            Collections.reverse(mine);
            page(ctx, in(ctx), mine);
        });
        post("users/notifications", ctx -> {
            JsonObject n = find("notifications", s(in(ctx), "notification_id"));
            if (!eq(n, "user_id", s(me(ctx), "id"))) {
                throw new Fail(403, "Forbidden");
            }
            n.addProperty("is_read", "1");
            // The list draws a row as unread while its status is "1".
            n.addProperty("status_id", "2");
            ok(ctx, n);
        });
        get("users/notifications/badges", ctx -> {
            JsonObject me = me(ctx);
            JsonObject badges = new JsonObject();
            List<JsonObject> unseen = where("notifications", n -> eq(n, "user_id", s(me, "id")) && eq(n, "is_read", "0"));
            badges.addProperty("total", String.valueOf(unseen.size()));
            // A count per type of unseen notification, and "message" for the unread messages of my rooms.
            Map<String, Long> counts = unseen.stream().collect(Collectors.groupingBy(n -> s(n, "type"), Collectors.counting()));
            List<String> rooms = where("rooms", r -> memberIds(r).contains(s(me, "id"))).stream().map(r -> s(r, "id")).collect(Collectors.toList());
            long messages = where("messages", m -> rooms.contains(s(m, "chat_room_id")) && !eq(m, "user_id", s(me, "id")) && !eq(m, "is_read", "1")).size();
            if (messages > 0) {
                counts.put("message", messages);
            }
            JsonArray list = new JsonArray();
            counts.forEach((type, count) -> {
                JsonObject badge = new JsonObject();
                badge.addProperty("type", type);
                badge.addProperty("count", String.valueOf(count));
                list.add(badge);
            });
            badges.add("badges", list);
            ok(ctx, badges);
        });
        post("users/notifications/badges", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            // Seen: the notifications of the types sent (types[i]).
            JsonArray types = in.has("types") ? in.getAsJsonArray("types") : new JsonArray();
            where("notifications", n -> eq(n, "user_id", s(me, "id")) && types.contains(n.get("type"))).forEach(n -> n.addProperty("is_read", "1"));
            ok(ctx, null);
        });
        get("users/my-orders", ctx -> {
            JsonObject me = me(ctx);
            // Each with its payment state as the status that the order row shows.
            page(ctx, in(ctx), where("orders", o -> eq(o, "user_id", s(me, "id"))).stream().map(o -> {
                JsonObject order = o.deepCopy();
                order.addProperty("status", s(o, "payment_status"));
                return order;
            }).collect(Collectors.toList()));
        });
        post("report", ctx -> {
            JsonObject in = in(ctx);
            in.addProperty("user_id", s(me(ctx), "id"));
            ok(ctx, insert("reports", in));
        });
        // The site's pages that settings opens in its web view.
        Map<String, String> pages = Map.of("terms-and-conditions", "Terms and conditions",
                "privacy-policy", "Privacy policy", "about-us", "About us");
        pages.forEach((path, title) -> get(path, ctx -> ctx.contentType("text/html").result(
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + title + " of the app.</p></body></html>")));

        // ---- follows ----
        post("follows/follow", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            String target = s(in, "user_id");
            JsonObject other = find("users", target);
            remove("follows", f -> eq(f, "follower_id", s(me, "id")) && eq(f, "user_id", target));
            // The app sends status "follow" or "unfollow".
            if (!"unfollow".equals(s(in, "status"))) {
                JsonObject follow = new JsonObject();
                follow.addProperty("follower_id", s(me, "id"));
                follow.addProperty("user_id", target);
                follow.addProperty("status", "1".equals(s(other, "is_private")) ? "pending" : "accepted");
                insert("follows", follow);
                notify(target, me, "follow", s(me, "name") + " follows you", follow);
            }
            ok(ctx, user(target, me));
        });
        for (String action : new String[]{"accept", "reject"}) {
            post("follows/{user_id}/" + action, ctx -> {
                JsonObject me = me(ctx);
                String follower = ctx.pathParam("user_id");
                // The followers list names the request by its id, a notification by its sender.
                Predicate<JsonObject> request = f -> (eq(f, "id", follower) || eq(f, "follower_id", follower)) && eq(f, "user_id", s(me, "id"));
                // An attendee's row on the owner's list removes that attendee with its request_id.
                JsonObject attendee = first("participants", p -> eq(p, "id", follower)
                        && ownPost(s(p, "post_id"), me) != null);
                if (action.equals("reject") && attendee != null) {
                    remove("participants", p -> p == attendee);
                } else if (first("follows", request) == null) {
                    throw new Fail(404, "No follow request");
                }
                if (action.equals("accept")) {
                    where("follows", request).forEach(f -> f.addProperty("status", "accepted"));
                } else {
                    remove("follows", request);
                }
                ok(ctx, null);
            });
        }
        get("follows/following", ctx -> follows(ctx, "follower_id", "user_id"));
        get("follows/followers", ctx -> follows(ctx, "user_id", "follower_id"));
        get("follows/friends", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            List<JsonObject> found = users(friendIds(has(in, "user_id") ? s(in, "user_id") : s(me, "id")), me);
            String search = s(in, "search");
            page(ctx, in, found.stream().filter(u -> search == null || u.toString().toLowerCase().contains(search.toLowerCase())).collect(Collectors.toList()));
        });
        toggle("venues/follow", "venue_follows", "venue_id", "venue_id");
        get("venues/followers/{venue_id}", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, named(in, users(where("venue_follows", f -> eq(f, "venue_id", s(in, "venue_id")))
                    .stream().map(f -> s(f, "user_id")).collect(Collectors.toList()), viewer(ctx))));
        });

        // ---- posts ----
        for (String path : new String[]{"posts", "posts/share", "venues/events/share"}) {
            post(path, ctx -> ok(ctx, createPost(ctx, in(ctx))));
        }
        get("posts/heatmap", ctx -> heatmap(ctx));
        get("public/heatmap", ctx -> heatmap(ctx));
        get("posts/attendees", ctx -> {
            JsonObject in = in(ctx);
            List<JsonObject> attendees = participants(s(in, "post_id"), "accepted", viewer(ctx));
            // Removing an attendee sends the row's request_id: its participant row.
            attendees.forEach(u -> u.addProperty("request_id", s(first("participants", p -> eq(p, "post_id", s(in, "post_id"))
                    && eq(p, "user_id", s(u, "id"))), "id")));
            page(ctx, in, named(in, attendees));
        });
        get("posts/actions/requests", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, where("participants", p -> eq(p, "post_id", s(in, "post_id")) && eq(p, "status", "pending"))
                    .stream().map(p -> withUser(p, viewer(ctx))).collect(Collectors.toList()));
        });
        for (String path : new String[]{"posts/media", "posts/multi-upload", "posts/media/update"}) {
            post(path, ctx -> {
                JsonObject me = me(ctx);
                JsonObject in = in(ctx);
                // an edit's picture replaces the post's earlier one
                if (path.endsWith("update")) {
                    remove("media", m -> eq(m, "post_id", s(in, "post_id")) && eq(m, "user_id", s(me, "id")) && !has(m, "gallery"));
                }
                JsonArray saved = new JsonArray();
                for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                    if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("uploads/")) {
                        // one row per chosen post (post_ids[i], today's events) or the one post_id
                        JsonArray postIds = in.has("post_ids") ? in.getAsJsonArray("post_ids") : null;
                        for (int i = 0; i < (postIds == null ? 1 : postIds.size()); i++) {
                            JsonObject media = new JsonObject();
                            media.addProperty("user_id", s(me, "id"));
                            media.addProperty("post_id", postIds == null ? s(in, "post_id") : postIds.get(i).getAsString());
                            media.addProperty("media", e.getValue().getAsString());
                            media.addProperty("path", e.getValue().getAsString());
                            if (postIds != null) {
                                media.addProperty("gallery", "1");
                            }
                            saved.add(insert("media", media));
                        }
                    }
                }
                ok(ctx, saved);
            });
        }
        delete("posts/media", ctx -> {
            JsonArray mediaIds = in(ctx).getAsJsonArray("media_ids");
            String mediaId = mediaIds == null || mediaIds.isEmpty() ? null : mediaIds.get(0).getAsString();
            JsonObject me = me(ctx);
            ok(ctx, remove("media", m -> eq(m, "id", mediaId) && eq(m, "user_id", s(me, "id"))));
        });
        get("posts", ctx -> posts(ctx, me(ctx)));
        get("public/public-posts", ctx -> posts(ctx, viewer(ctx)));
        get("posts/{post_id}", ctx -> ok(ctx, post(find("posts", ctx.pathParam("post_id")), viewer(ctx))));
        route(HandlerType.PUT, "posts/{post_id}", ctx -> {
            JsonObject post = owned("posts", ctx.pathParam("post_id"), me(ctx));
            JsonObject in = in(ctx);
            in.remove("id");
            in.remove("user_id");
            in.entrySet().forEach(e -> post.add(e.getKey(), e.getValue()));
            ok(ctx, post(post, me(ctx)));
        });
        delete("posts/{post_id}", ctx -> {
            owned("posts", ctx.pathParam("post_id"), me(ctx));
            ok(ctx, remove("posts", p -> eq(p, "id", ctx.pathParam("post_id"))));
        });
        post("posts/{post_id}/gallery", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            find("posts", s(in, "post_id"));
            JsonArray saved = new JsonArray();
            in.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("uploads/"))
                    .forEach(e -> {
                        JsonObject media = new JsonObject();
                        media.addProperty("user_id", s(me, "id"));
                        media.addProperty("post_id", s(in, "post_id"));
                        media.addProperty("media", e.getValue().getAsString());
                        media.addProperty("gallery", "1");
                        saved.add(insert("media", media));
                    });
            ok(ctx, saved);
        });
        get("posts/{post_id}/gallery", ctx -> {
            JsonObject in = in(ctx);
            JsonObject viewer = viewer(ctx);
            List<JsonObject> media = where("media", m -> eq(m, "post_id", s(in, "post_id")) && eq(m, "gallery", "1"));
            int perPage = has(in, "per_page") ? (int) num(in, "per_page") : 20;
            int from = Math.min(media.size(), (Math.max(1, (int) num(in, "page")) - 1) * perPage);
            JsonObject gallery = new JsonObject();
            // The post's attendees (its owner among them) may add to its gallery; the app reads "true".
            gallery.addProperty("upload_status", String.valueOf(viewer != null && first("participants", p -> eq(p, "post_id", s(in, "post_id"))
                    && eq(p, "user_id", s(viewer, "id")) && eq(p, "status", "accepted")) != null));
            gallery.add("gallery", GSON.toJsonTree(media.subList(from, Math.min(media.size(), from + perPage))
                    .stream().map(m -> galleryItem(m, viewer)).collect(Collectors.toList())));
            ok(ctx, gallery);
        });
        likes("posts/{post_id}/likes", "posts", "post_id");
        likes("posts/{post_id}/gallery/{media_id}/likes", "media", "media_id");
        comments("posts/{post_id}/comments", "post_id");
        comments("posts/{post_id}/gallery/{media_id}/comments", "media_id");
        post("posts/actions/join", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            JsonObject post = find("posts", s(in, "post_id"));
            remove("participants", p -> eq(p, "post_id", s(post, "id")) && eq(p, "user_id", s(me, "id")));
            JsonObject participant = new JsonObject();
            participant.addProperty("post_id", s(post, "id"));
            participant.addProperty("user_id", s(me, "id"));
            // the app sends is_public 1 for an invite-only post, whose joins wait for the owner
            participant.addProperty("status", "1".equals(s(post, "is_public")) ? "pending" : "accepted");
            // A join that picks a position takes it in the team it names, if no one holds it yet.
            if (num(in, "position") > 0 && has(in, "team_id")) {
                if (first("participants", p -> eq(p, "team_id", s(in, "team_id")) && eq(p, "position", s(in, "position"))) != null) {
                    throw new Fail(422, "The position is taken");
                }
                participant.addProperty("team_id", s(in, "team_id"));
                participant.addProperty("position", s(in, "position"));
            }
            insert("participants", participant);
            notify(s(post, "user_id"), me, "join_request", s(me, "name") + " wants to join", participant);
            ok(ctx, order(me, in, s(post, "id"), s(post, "title"), num(post, "price")));
        });
        for (String action : new String[]{"leave", "cancel"}) {
            post("posts/actions/" + action, ctx -> {
                JsonObject me = me(ctx);
                String postId = s(in(ctx), "post_id");
                // The owner's cancel cancels the post itself.
                JsonObject own = ownPost(postId, me);
                if (action.equals("cancel") && own != null) {
                    own.addProperty("status", "Cancelled");
                    ok(ctx, post(own, me));
                    return;
                }
                ok(ctx, remove("participants", p -> eq(p, "post_id", postId) && eq(p, "user_id", s(me, "id"))));
            });
        }
        post("posts/actions/reject", ctx -> participantByOwner(ctx, "request_id", null));
        post("posts/actions/remove", ctx -> participantByOwner(ctx, "participant_id", null));
        post("posts/actions/accept", ctx -> participantByOwner(ctx, "request_id", "accepted"));

        // ---- groups ----
        get("groups", ctx -> {
            JsonObject me = me(ctx);
            page(ctx, in(ctx), where("groups", g -> isMember(g, s(me, "id"))).stream().map(g -> group(g, me)).collect(Collectors.toList()));
        });
        post("groups", ctx -> {
            JsonObject me = me(ctx);
            JsonObject group = in(ctx);
            if (group.has("icon")) {
                group.add("icon_path", group.get("icon"));
            }
            group.addProperty("user_id", s(me, "id"));
            JsonArray members = group.has("user_ids") ? group.getAsJsonArray("user_ids") : new JsonArray();
            members.add(s(me, "id"));
            group.add("member_ids", members);
            insert("groups", group);
            // the group's chat room, so the group shows on the chat page
            JsonObject room = new JsonObject();
            room.addProperty("user_id", s(me, "id"));
            room.addProperty("group_id", s(group, "id"));
            room.addProperty("room_name", s(group, "name"));
            room.addProperty("is_group", "true");
            room.add("member_ids", members.deepCopy());
            room.addProperty("accepted", "1");
            insert("rooms", room);
            ok(ctx, group(group, me));
        });
        post("groups/members", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            JsonObject group = owned("groups", s(in, "group_id"), me);
            if (in.has("user_ids")) {
                in.getAsJsonArray("user_ids").forEach(id -> {
                    if (!isMember(group, id.getAsString())) {
                        group.getAsJsonArray("member_ids").add(id);
                    }
                });
            }
            ok(ctx, group(group, me));
        });
        delete("groups/members/{user_id}", ctx -> {
            JsonObject me = me(ctx);
            JsonObject group = find("groups", ctx.queryParam("group_id"));
            String userId = ctx.pathParam("user_id");
            if (!eq(group, "user_id", s(me, "id")) && !userId.equals(s(me, "id"))) {
                throw new Fail(403, "Only the group's owner can remove members");
            }
            JsonArray kept = new JsonArray();
            group.getAsJsonArray("member_ids").forEach(id -> {
                if (!id.getAsString().equals(userId)) {
                    kept.add(id);
                }
            });
            group.add("member_ids", kept);
            ok(ctx, group(group, me));
        });
        get("groups/{group_id}", ctx -> ok(ctx, group(find("groups", ctx.pathParam("group_id")), viewer(ctx))));
        post("groups/{group_id}", ctx -> {
            JsonObject group = owned("groups", ctx.pathParam("group_id"), me(ctx));
            JsonObject in = in(ctx);
            in.remove("id");
            if (in.has("icon")) {
                in.add("icon_path", in.get("icon"));
            }
            in.entrySet().forEach(e -> group.add(e.getKey(), e.getValue()));
            ok(ctx, group(group, me(ctx)));
        });
        delete("groups/{group_id}", ctx -> {
            owned("groups", ctx.pathParam("group_id"), me(ctx));
            remove("rooms", r -> eq(r, "group_id", ctx.pathParam("group_id")));
            ok(ctx, remove("groups", g -> eq(g, "id", ctx.pathParam("group_id"))));
        });

        // ---- chat ----
        get("chat/rooms/primary", ctx -> rooms(ctx, true));
        get("chat/rooms/secondary", ctx -> rooms(ctx, false));
        post("chat/rooms", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            JsonArray members = in.has("user_ids") ? in.getAsJsonArray("user_ids") : new JsonArray();
            members.add(s(me, "id"));
            List<String> wanted = new ArrayList<>();
            members.forEach(m -> wanted.add(m.getAsString()));
            JsonObject room = first("rooms", r -> memberIds(r).containsAll(wanted) && memberIds(r).size() == wanted.size());
            if (room == null) {
                room = new JsonObject();
                room.addProperty("user_id", s(me, "id"));
                room.addProperty("room_name", has(in, "name") ? s(in, "name") : "");
                room.addProperty("is_group", String.valueOf(wanted.size() > 2));
                room.add("member_ids", GSON.toJsonTree(wanted));
                room.addProperty("accepted", "0");
                insert("rooms", room);
            }
            ok(ctx, room(room, me));
        });
        get("chat/rooms/{chat_room_id}", ctx -> ok(ctx, room(memberRoom(ctx.pathParam("chat_room_id"), me(ctx)), me(ctx))));
        post("chat/messages/send", ctx -> {
            JsonObject in = in(ctx);
            if (has(in, "chat_room_id") || !in.has("user_ids")) {
                ok(ctx, sendMessage(me(ctx), s(in, "chat_room_id"), in));
                return;
            }
            // A share to chosen users (user_ids[i]): into the one-to-one room with each, made when missing.
            JsonArray sent = new JsonArray();
            for (JsonElement id : in.getAsJsonArray("user_ids")) {
                sent.add(sendMessage(me(ctx), s(directRoom(me(ctx), find("users", id.getAsString())), "id"), in));
            }
            ok(ctx, sent);
        });
        get("chat/messages", ctx -> {
            JsonObject me = me(ctx);
            JsonObject room = memberRoom(ctx.queryParam("chat_room_id"), me);
            where("messages", m -> eq(m, "chat_room_id", s(room, "id")) && !eq(m, "user_id", s(me, "id")))
                    .forEach(m -> m.addProperty("is_read", "1"));
            ok(ctx, where("messages", m -> eq(m, "chat_room_id", s(room, "id"))).stream()
                    .map(m -> message(m, me)).collect(Collectors.toList()));
        });

        // ---- payments ----
        get("payments/cards", ctx -> {
            JsonObject me = me(ctx);
            ok(ctx, where("cards", c -> eq(c, "user_id", s(me, "id"))));
        });
        // The payment page: it ends on the failed page, unless the form it is posted with carries the
        // card provider's answer (Result=paid), which the app's own form never sends: a test standing
        // in for the provider posts it for the order's transaction, and only that settles the order.
        post("payments/page", ctx -> {
            String transactionId = String.valueOf(ctx.formParam("TransactionID"));
            boolean paid = "paid".equals(ctx.formParam("Result")) && pay(find("transactions", transactionId));
            ctx.redirect("/payments/" + (paid ? "payment-success" : "payment-failed") + "?TransactionID="
                    + java.net.URLEncoder.encode(transactionId, StandardCharsets.UTF_8));
        });
        get("payments/payment-success", ctx -> ctx.contentType("text/html").result("<html><body>Paid</body></html>"));
        get("payments/payment-failed", ctx -> ctx.contentType("text/html").result("<html><body>Unpaid</body></html>"));
        delete("payments/cards", ctx -> {

            JsonObject me = me(ctx);
            ok(ctx, remove("cards", c -> eq(c, "user_id", s(me, "id")) && eq(c, "card_token", ctx.queryParam("card_token"))));
        });

        // ---- public data, venues, services, events ----
        get("public/countries", ctx -> ok(ctx, all("countries")));
        for (String path : new String[]{"public/services"}) {
            get(path, ctx -> {
                JsonObject in = in(ctx);
                Map<String, List<JsonObject>> byType = new java.util.LinkedHashMap<>();
                // My interests (my_interests "true"): the services the caller chose (category_ids).
                List<String> mine = strings(viewer(ctx), "category_ids");
                matching("services", in).stream().filter(s -> !eq(in, "my_interests", "true") || mine.contains(s(s, "id"))).forEach(s -> byType.computeIfAbsent(String.valueOf(s(s, "type")), k -> new ArrayList<>()).add(s));
                List<JsonObject> groups = new ArrayList<>();
                byType.forEach((type, items) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("type", type);
                    group.add("data", GSON.toJsonTree(items));
                    group.addProperty("current_page", "1");
                    group.addProperty("total", String.valueOf(items.size()));
                    group.addProperty("total_pages", "1");
                    groups.add(group);
                });
                ok(ctx, groups);
            });
        }
        get("public/notifications", ctx -> page(ctx, in(ctx), where("notifications", n -> !has(n, "user_id"))));
        get("public/events", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, matching("events", in).stream().map(StubServer::event).collect(Collectors.toList()));
        });
        get("public/featured-entities", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, matching("featured", in).stream().map(StubServer::featured).collect(Collectors.toList()));
        });
        get("venues/available-venues", ctx -> {
            // The venues that offer the service, nearest to the saved place (latitude, longitude) first.
            JsonObject in = in(ctx);
            List<JsonObject> venues = where("venues", v -> !has(in, "service") || strings(v, "service_ids").contains(s(in, "service")));
            venues.sort(java.util.Comparator.comparingDouble(v -> km(in, v)));
            page(ctx, in, venues);
        });
        post("venues/venue-gallery", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, matching("venue_gallery", in).stream().map(StubServer::galleryImage).collect(Collectors.toList()));
        });
        post("venues/products", ctx -> {
            // The slot's facility (or the venue's facilities) with the products sold with it.
            JsonObject in = in(ctx);
            List<JsonObject> facilities = has(in, "facility_id") ? List.of(find("facilities", s(in, "facility_id")))
                    : where("facilities", f -> eq(f, "venue_id", s(in, "venue_id")));
            ok(ctx, facilities.stream().map(f -> {
                JsonObject facility = f.deepCopy();
                facility.addProperty("facility_id", s(f, "id"));
                facility.addProperty("total_capacity", s(f, "capacity"));
                facility.add("products", GSON.toJsonTree(where("products", p -> eq(p, "facility_id", s(f, "id"))).stream().map(p -> {
                    JsonObject product = p.deepCopy();
                    product.addProperty("product_id", s(p, "id"));
                    product.addProperty("total_amount", s(p, "price"));
                    return product;
                }).collect(Collectors.toList())));
                return facility;
            }).collect(Collectors.toList()));
        });
        list(HandlerType.GET, "venues/grounds/products", "products");
        get("venues/norritor/products", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, matching("norritor_products", in).stream().map(product -> {
                JsonObject answer = product.deepCopy();
                answer.add("category", first("services", service -> eq(service, "id", s(product, "service_id"))));
                return answer;
            }).collect(Collectors.toList()));
        });
        get("venues/norritor/product-availabilities", ctx -> ok(ctx, availabilities(in(ctx))));
        get("venues/norritor/tickets", ctx -> ok(ctx, ticketGroups(in(ctx))));
        get("venues/academy/slots", ctx -> {
            // The order's program, the sessions it has left, and the program's class days ahead.
            JsonObject booking = find("bookings", s(find("orders", s(in(ctx), "order_id")), "booking_id"));
            JsonObject program = program(booking);
            JsonObject answer = new JsonObject();
            answer.addProperty("workshop_program_id", s(program, "id"));
            answer.addProperty("program_name", s(program, "name"));
            answer.addProperty("no_of_class", remainingClasses(booking));
            JsonArray timings = new JsonArray();
            // The days ahead that Academy schedules shows.
            for (int i = 0; i < 14; i++) {
                java.time.LocalDate date = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(i);
                if (first("class_days", d -> eq(d, "program_id", s(program, "id")) && weekday(date.toString()).equalsIgnoreCase(s(d, "day"))) != null) {
                    JsonObject timing = new JsonObject();
                    timing.addProperty("date", date.toString());
                    timing.addProperty("formated_date", date.format(java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", java.util.Locale.ENGLISH)));
                    timings.add(timing);
                }
            }
            answer.add("available_timings", timings);
            ok(ctx, answer);
        });
        post("public/academy/schedules", ctx -> ok(ctx, academyDays(s(in(ctx), "venue_id"), viewer(ctx))));
        get("media/{name}", ctx -> {
            InputStream image = StubServer.class.getResourceAsStream("/media/" + ctx.pathParam("name"));
            if (image == null) {
                throw new Fail(404, "Not found");
            }
            ctx.contentType("image/png").result(image.readAllBytes());
        });
        for (HandlerType method : new HandlerType[]{HandlerType.GET, HandlerType.POST}) {
            route(method, "venues/events/tickets", ctx -> {
                JsonObject in = in(ctx);
                in.remove("date");
                page(ctx, in, matching("tickets", in).stream().filter(t -> has(t, "event_id")).map(StubServer::ticket).collect(Collectors.toList()));
            });
        }
        for (String path : new String[]{"venues/venue-profile", "venues/venue-profile-details", "venues/venue-profile-facility"}) {
            get(path, ctx -> {
                JsonObject venue = venue(find("venues", ctx.queryParam("venue_id")), viewer(ctx));
                venue.add("facilities", GSON.toJsonTree(where("facilities", f -> eq(f, "venue_id", s(venue, "id")))));
                // The app reads the about text as description, and the services the venue offers
                // (the services rows its service_ids, facilities and products name) as services.
                venue.addProperty("description", s(venue, "about"));
                List<String> serviceIds = new ArrayList<>(venue.has("service_ids") ? GSON.fromJson(venue.get("service_ids"), List.class) : List.of());
                for (String collection : new String[]{"facilities", "norritor_products"}) {
                    where(collection, f -> eq(f, "venue_id", s(venue, "id"))).forEach(f -> serviceIds.add(s(f, "service_id")));
                }
                venue.add("services", GSON.toJsonTree(where("services", sv -> serviceIds.contains(s(sv, "id"))).stream().map(sv -> {
                    JsonObject service = sv.deepCopy();
                    service.addProperty("service_id", s(sv, "id"));
                    service.addProperty("service_type", s(sv, "type"));
                    service.addProperty("venue_id", s(venue, "id"));
                    return service;
                }).collect(Collectors.toList())));
                venue.add("gallery", GSON.toJsonTree(where("venue_gallery", g -> eq(g, "venue_id", s(venue, "id"))).stream()
                        .map(StubServer::galleryImage).collect(Collectors.toList())));
                venue.add("events", GSON.toJsonTree(where("events", e -> eq(e, "venue_id", s(venue, "id"))).stream().map(StubServer::event).collect(Collectors.toList())));
                ok(ctx, venue);
            });
        }
        get("venues/grounds/facility-configurations", ctx -> {
            JsonObject in = in(ctx);
            JsonObject config = first("facility_configurations", c -> eq(c, "venue_id", s(in, "venue_id")) && eq(c, "service_id", s(in, "service_id")));
            if (config == null) {
                throw new Fail(404, "No facility configuration");
            }
            // The formations the service's matches are played in.
            JsonObject answer = config.deepCopy();
            answer.add("game_formations", find("services", s(config, "service_id")).get("player_combinations"));
            ok(ctx, answer);
        });
        get("venues/available-slots", ctx -> ok(ctx, slots(in(ctx))));
        get("venues/grounds/rentals", ctx -> {
            JsonObject in = in(ctx);
            JsonObject facility = find("facilities", s(in, "facility_id"));
            JsonObject rental = new JsonObject();
            rental.addProperty("facility_id", s(facility, "id"));
            rental.addProperty("facility_name", s(facility, "name"));
            rental.addProperty("currency", s(facility, "currency"));
            rental.addProperty("total_price", String.valueOf(rental(in)));
            rental.add("products", GSON.toJsonTree(where("products", p -> eq(p, "facility_id", s(facility, "id")))));
            ok(ctx, rental);
        });
        post("venues/benefits/verify", ctx -> {
            JsonObject in = in(ctx);
            double price = total(in);
            JsonObject promotion = has(in, "promotion_code") ? first("promotions", p -> eq(p, "code", s(in, "promotion_code"))) : null;
            if (has(in, "promotion_code") && promotion == null) {
                throw new Fail(422, "Invalid promotion code");
            }
            double discount = promotion == null ? 0 : Math.round(price * num(promotion, "percent")) / 100.0;
            JsonObject breakdown = new JsonObject();
            breakdown.addProperty("actual_price", price);
            breakdown.addProperty("actual_tax", tax(price));
            breakdown.addProperty("actual_total", price + tax(price));
            breakdown.addProperty("total_discount", discount);
            breakdown.addProperty("discounted_price", price - discount + tax(price - discount));
            breakdown.addProperty("currency", currency());
            breakdown.addProperty("promotion_code", s(in, "promotion_code"));
            ok(ctx, breakdown);
        });
        post("venues/academy/check-prorate", ctx -> {
            JsonObject in = in(ctx);
            JsonObject program = find("academy_programs", s(in, "program_id") != null ? s(in, "program_id")
                    : has(in, "academy_program_id") ? s(in, "academy_program_id") : s(in, "id"));
            // A package (product_id) is priced whole; else the program by the sessions asked.
            JsonObject pack = academyPackage(program, s(in, "product_id"));
            double sessions = Math.max(1, num(in, "sessions") > 0 ? num(in, "sessions") : num(program, "sessions"));
            double price = pack != null ? num(pack, "price") : Math.round(num(program, "price") * sessions / Math.max(1, num(program, "sessions")) * 100) / 100.0;
            JsonObject breakdown = new JsonObject();
            breakdown.addProperty("price", price);
            breakdown.addProperty("tax_amount", tax(price));
            breakdown.addProperty("total_price", price);
            breakdown.addProperty("currency", currency());
            ok(ctx, breakdown);
        });
        post("venues/academy/show-program", ctx -> ok(ctx, find("academy_programs", has(in(ctx), "program_id") ? s(in(ctx), "program_id") : s(in(ctx), "academy_program_id"))));
        post("venues/academy/schedules", ctx -> {
            JsonObject in = in(ctx);
            in.addProperty("user_id", s(me(ctx), "id"));
            ok(ctx, insert("academy_schedules", in));
        });
        post("venues/academy/schedule-session", ctx -> {
            // One session per picked slot, for the order's program, within what the order has left.
            JsonObject in = in(ctx);
            JsonObject booking = find("bookings", s(owned("orders", s(in, "order_id"), me(ctx)), "booking_id"));
            JsonArray picked = in.has("slots") ? in.getAsJsonArray("slots") : new JsonArray();
            if (picked.size() > Integer.parseInt(remainingClasses(booking))) {
                throw new Fail(422, "No sessions left");
            }
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonElement slot : picked) {
                JsonObject session = slot.getAsJsonObject().deepCopy();
                session.addProperty("user_id", s(booking, "user_id"));
                session.addProperty("order_id", s(in, "order_id"));
                session.addProperty("academy_program_id", s(program(booking), "id"));
                sessions.add(insert("academy_sessions", session));
            }
            ok(ctx, sessions);
        });
        get("venues/academy/my-schedules", ctx -> {
            // The days ahead that hold classes the user booked, with only those classes.
            JsonObject me = me(ctx);
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject venue : all("venues")) {
                for (JsonObject day : academyDays(s(venue, "id"), me)) {
                    JsonArray booked = new JsonArray();
                    day.getAsJsonArray("classes").forEach(c -> {
                        if (eq(c.getAsJsonObject(), "is_booked", "true")) {
                            booked.add(c);
                        }
                    });
                    if (booked.size() > 0) {
                        day.add("classes", booked);
                        days.add(day);
                    }
                }
            }
            page(ctx, in(ctx), days);
        });
        get("venues/academy/session-based-bookings", ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            if (has(in, "date") && has(in, "academy_program_id")) {
                // The scheduling screen's day picker: that program's classes on that day.
                ok(ctx, where("class_days", d -> eq(d, "program_id", s(in, "academy_program_id")) && weekday(s(in, "date")).equalsIgnoreCase(s(d, "day"))).stream().map(d -> {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("workshop_schedule_id", s(d, "id"));
                    slot.addProperty("start_time", s(d, "start_time") + ":00");
                    slot.addProperty("end_time", s(d, "end_time") + ":00");
                    return slot;
                }).collect(Collectors.toList()));
                return;
            }
            page(ctx, in, where("bookings", b -> eq(b, "user_id", s(me, "id")) && eq(b, "kind", "academy") && (paid(b) || reserved(b)))
                    .stream().map(StubServer::sessionBooking).collect(Collectors.toList()));
        });
        get("venues/events/attendees", ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, named(in, users(where("bookings", b -> eq(b, "event_id", s(in, "event_id")) && paid(b))
                    .stream().map(b -> s(b, "user_id")).collect(Collectors.toList()), viewer(ctx))));
        });
        get("venues/events/{event_id}", ctx -> {
            JsonObject event = event(find("events", ctx.pathParam("event_id")));
            JsonObject viewer = viewer(ctx);
            if (viewer != null) {
                event.add("order", GSON.toJsonTree(heldTickets(s(viewer, "id"), s(event, "id"))));
                asSeenBy(event, viewer);
            }
            ok(ctx, event);
        });
        book("venues/grounds/book", "ground", true);
        book("venues/academy/book", "academy", false);
        book("venues/norritor/product-reservation", "reservation", false);
        book("venues/events/buy-tickets", "tickets", false);
        book("venues/events/book", "event", false);
    }

    // ---- shared handlers ----------------------------------------------------------------------

    /** POST path with field `field`: adds the (user, value) pair, or drops it when it is there. */
    static void toggle(String path, String collection, String field, String stored) {
        post(path, ctx -> {
            JsonObject me = me(ctx);
            String value = s(in(ctx), field);
            if (value == null) {
                throw new Fail(422, "The " + field + " field is required");
            }
            Predicate<JsonObject> pair = o -> eq(o, "user_id", s(me, "id")) && eq(o, stored, value);
            if (remove(collection, pair) == 0) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", s(me, "id"));
                o.addProperty(stored, value);
                insert(collection, o);
                reply(ctx, 200, true, "Added", o);
            } else {
                reply(ctx, 200, true, "Removed", null);
            }
        });
    }

    static void follows(Context ctx, String ownField, String otherField) {
        JsonObject me = me(ctx);
        JsonObject in = in(ctx);
        String id = has(in, "user_id") ? s(in, "user_id") : s(me, "id");
        String search = s(in, "search");
        List<JsonObject> found = users(where("follows", f -> eq(f, ownField, id)
                && (eq(f, "status", "accepted") || id.equals(s(me, "id"))))
                .stream().map(f -> s(f, otherField)).collect(Collectors.toList()), me);
        page(ctx, in, found.stream().filter(u -> search == null || u.toString().toLowerCase().contains(search.toLowerCase())).collect(Collectors.toList()));
    }

    /** The post if it is the caller's own, else null. */
    static JsonObject ownPost(String postId, JsonObject me) {
        return first("posts", p -> eq(p, "id", postId) && eq(p, "user_id", s(me, "id")));
    }

    static JsonObject owned(String collection, String id, JsonObject me) {
        JsonObject item = find(collection, id);
        if (!eq(item, "user_id", s(me, "id"))) {
            throw new Fail(403, "Forbidden");
        }
        return item;
    }

    static JsonObject createPost(Context ctx, JsonObject in) {
        JsonObject me = me(ctx);
        // The share screen after a facility booking names the booking's own post (post_id): it is
        // published with what that screen sets, keeping its teams, participants and slot.
        JsonObject booked = ownPost(s(in, "post_id"), me);
        if (booked != null) {
            for (String field : new String[]{"title", "description", "post_type", "is_public", "heatmap_icon", "group_id",
                    "subscribed_user_ids", "tagged_user_ids", "shared_with_all_followers", "is_shared"}) {
                if (in.has(field)) {
                    booked.add(field, in.get(field));
                }
            }
            return post(booked, me);
        }
        in.remove("id");
        in.addProperty("user_id", s(me, "id"));
        JsonObject post = insert("posts", in);
        JsonObject owner = new JsonObject();
        owner.addProperty("post_id", s(post, "id"));
        owner.addProperty("user_id", s(me, "id"));
        owner.addProperty("status", "accepted");
        // A football booking's two named teams (teams[0].team_one and team_two) become the post's
        // teams; the owner plays in the one marked as theirs, at owner_position.
        JsonElement matches = post.remove("teams");
        for (JsonElement match : matches != null && matches.isJsonArray() ? matches.getAsJsonArray() : new JsonArray()) {
            for (String side : new String[]{"team_one", "team_two"}) {
                JsonObject node = match.getAsJsonObject().getAsJsonObject(side);
                JsonObject team = new JsonObject();
                team.addProperty("post_id", s(post, "id"));
                team.addProperty("team_name", s(node, "name"));
                insert("teams", team);
                if (num(node, "is_owner_team") > 0 && num(in, "owner_position") > 0) {
                    owner.addProperty("team_id", s(team, "id"));
                    owner.addProperty("position", s(in, "owner_position"));
                }
            }
        }
        insert("participants", owner);
        return post(post, me);
    }

    static JsonObject post(JsonObject stored, JsonObject viewer) {
        JsonObject post = withUser(stored, viewer);
        String id = s(stored, "id");
        post.addProperty("total_likes", String.valueOf(where("likes", l -> eq(l, "post_id", id) && !has(l, "media_id")).size()));
        post.addProperty("total_comments", String.valueOf(where("comments", c -> eq(c, "post_id", id) && !has(c, "media_id")).size()));
        post.addProperty("is_liked", viewer != null && first("likes", l -> eq(l, "post_id", id) && !has(l, "media_id")
                && eq(l, "user_id", s(viewer, "id"))) != null ? "true" : "false");
        post.add("post_media", GSON.toJsonTree(where("media", m -> eq(m, "post_id", id) && !has(m, "gallery"))));
        List<JsonObject> gallery = where("media", m -> eq(m, "post_id", id) && eq(m, "gallery", "1"))
                .stream().map(m -> galleryItem(m, viewer)).collect(Collectors.toList());
        post.add("galleries", GSON.toJsonTree(gallery));
        post.addProperty("total_gallery_items", String.valueOf(gallery.size()));
        post.add("comments", GSON.toJsonTree(latestComments(id, viewer)));
        List<JsonObject> attendees = participants(id, "accepted", viewer);
        post.add("attendees", GSON.toJsonTree(attendees));
        post.addProperty("total_attendees", String.valueOf(attendees.size()));
        post.addProperty("total_requests", String.valueOf(where("participants", p -> eq(p, "post_id", id) && eq(p, "status", "pending")).size()));
        state(post, stored, viewer);
        // Its sport (with the sport's formations), the formation chosen, its venue and facility, and
        // its teams, each with the players who took a position in it.
        JsonObject category = first("services", c -> eq(c, "id", s(stored, "category_id")));
        JsonObject combination = null;
        if (category != null) {
            post.add("category", category.deepCopy());
            for (JsonElement c : category.has("player_combinations") ? category.getAsJsonArray("player_combinations") : new JsonArray()) {
                combination = eq(c.getAsJsonObject(), "player_combination_id", s(stored, "player_combination_id")) ? c.getAsJsonObject() : combination;
            }
            post.add("player_combination", combination);
        }
        post.add("venue", first("venues", v -> eq(v, "id", s(stored, "venue_id"))));
        post.add("facility", first("facilities", f -> eq(f, "id", s(stored, "facility_id"))));
        JsonArray teams = new JsonArray();
        for (JsonObject stand : where("teams", t -> eq(t, "post_id", id))) {
            JsonObject team = stand.deepCopy();
            team.add("players", GSON.toJsonTree(where("participants", p -> eq(p, "team_id", s(stand, "id")) && eq(p, "status", "accepted"))
                    .stream().map(p -> {
                        JsonObject player = user(s(p, "user_id"), viewer);
                        player.addProperty("team_id", s(stand, "id"));
                        player.addProperty("position", s(p, "position"));
                        return player;
                    }).collect(Collectors.toList())));
            teams.add(team);
        }
        if (!teams.isEmpty()) {
            JsonObject formation = new JsonObject();
            formation.addProperty("post_id", id);
            formation.addProperty("formation_name", s(combination, "combination"));
            formation.add("teams", teams);
            JsonArray formations = new JsonArray();
            formations.add(formation);
            post.add("formations", formations);
        }
        postFields(post, stored, viewer);
        return post;
    }

    /** What the post's screens read of what it holds: the audience number the app sent as
     *  "true"/"false" (1 is the upload and create screens' Public, which the share screen sends with
     *  its switch off and reads back as is_private); booking type F for a sports or social activity
     *  booked at no venue; its group, chosen and tagged people; its event, as an event post at the
     *  event's venue; a slot booked by capacity; and for a viewer who paid for it, where its tickets
     *  and receipt are. */
    static void postFields(JsonObject post, JsonObject stored, JsonObject viewer) {
        String id = s(stored, "id");
        if (has(stored, "is_public")) {
            String one = String.valueOf(num(stored, "is_public") == 1);
            post.addProperty("is_public", one);
            post.addProperty("is_private", one);
        }
        if (!has(stored, "booking_type") && List.of("G", "S").contains(String.valueOf(s(stored, "post_type")))) {
            post.addProperty("booking_type", "F");
        }
        JsonObject group = first("groups", g -> eq(g, "id", s(stored, "group_id")));
        if (group != null) {
            post.add("group", group(group, viewer));
        }
        for (String people : new String[]{"subscribed_user", "tagged_user"}) {
            if (stored.has(people + "_ids") && stored.get(people + "_ids").isJsonArray()) {
                List<String> ids = new ArrayList<>();
                stored.getAsJsonArray(people + "_ids").forEach(u -> ids.add(u.getAsString()));
                post.add(people + "s", GSON.toJsonTree(users(ids, viewer)));
            }
        }
        JsonObject event = first("events", e -> eq(e, "id", s(stored, "event_id")));
        if (event != null) {
            post.addProperty("post_type", "E");
            post.add("event", event(event));
            if (!has(stored, "venue_id")) {
                post.addProperty("venue_id", s(event, "venue_id"));
                post.add("venue", find("venues", s(event, "venue_id")));
            }
        }
        if (stored.has("per_capacity")) {
            post.addProperty("is_capacity_based", String.valueOf(eq(stored, "per_capacity", "true")));
        }
        if (viewer != null && first("orders", o -> eq(o, "post_id", id) && eq(o, "user_id", s(viewer, "id")) && eq(o, "payment_status", "paid")) != null) {
            // The screens that the links open load the post (the receipt) and its event (the tickets).
            String server = "https://127.0.0.1:" + app.port() + "/";
            post.addProperty("link_access", "true");
            post.addProperty("secondary_link", server + "posts/" + id);
            if (event != null && !heldTickets(s(viewer, "id"), s(event, "id")).isEmpty()) {
                post.addProperty("primary_link", server + "venues/events/" + s(event, "id"));
            }
        }
    }

    /**
     * The post's status in the app's words: Cancelled once its owner cancels it, else Open before its
     * start (start_date, start_time; Open with no date), Ongoing until start plus duration hours,
     * then Completed; and the viewer's request_status: Joined when accepted, Requested when pending.
     */
    static void state(JsonObject post, JsonObject stored, JsonObject viewer) {
        java.time.LocalDateTime now = java.time.LocalDateTime.parse(now().replace(' ', 'T'));
        java.time.LocalDateTime start = has(stored, "start_date") ? java.time.LocalDateTime.parse(s(stored, "start_date").substring(0, 10)
                + "T" + (has(stored, "start_time") ? s(stored, "start_time") : "00:00")) : null;
        if (!eq(stored, "status", "Cancelled")) {
            post.addProperty("status", start == null || now.isBefore(start) ? "Open"
                    : now.isBefore(start.plusHours(Math.round(num(stored, "duration")))) ? "Ongoing" : "Completed");
        }
        JsonObject row = viewer == null ? null : first("participants", p -> eq(p, "post_id", s(stored, "id")) && eq(p, "user_id", s(viewer, "id")));
        if (row != null) {
            post.addProperty("request_status", eq(row, "status", "accepted") ? "Joined" : "Requested");
        }
    }

    static void posts(Context ctx, JsonObject viewer) {
        JsonObject in = in(ctx);
        List<JsonObject> found = matching("posts", in);
        // A post's own screen (a shared link) asks for the one post by post_id.
        found.removeIf(p -> has(in, "post_id") && !eq(p, "id", s(in, "post_id")));
        // The posts of people the viewer blocked stay out.
        found.removeIf(p -> viewer != null && first("blocks", b -> eq(b, "user_id", s(viewer, "id")) && eq(b, "blocked_id", s(p, "user_id"))) != null);
        // A post shared with one group or with chosen people (group_id, subscribed_user_ids) reaches its owner and them only.
        String viewerId = viewer == null ? "" : s(viewer, "id");
        found.removeIf(p -> !eq(p, "user_id", viewerId) && (has(p, "group_id") && first("groups", g -> eq(g, "id", s(p, "group_id")) && isMember(g, viewerId)) == null
                || !strings(p, "subscribed_user_ids").isEmpty() && !strings(p, "subscribed_user_ids").contains(viewerId)));
        // My events: the viewer's own posts, or those the viewer takes part in, by their date.
        String today = now().substring(0, 10);
        if (eq(in, "created_by_me", "1")) {
            found.removeIf(p -> !eq(p, "user_id", s(viewer, "id")));
        }
        if (eq(in, "is_upcoming", "1") || eq(in, "is_completed", "1")) {
            found.removeIf(p -> first("participants", x -> eq(x, "post_id", s(p, "id")) && eq(x, "user_id", s(viewer, "id"))
                    && eq(x, "status", "accepted")) == null || eq(in, "is_upcoming", "1") == (postDate(p).compareTo(today) < 0 && !postDate(p).isEmpty()));
        }
        // today: events that start today; is_my_events: events the viewer made or joined
        found.removeIf(p -> "1".equals(s(in, "today")) && !today.equals(s(p, "start_date"))
                || "1".equals(s(in, "is_my_events")) && (viewer == null || first("participants", r -> eq(r, "post_id", s(p, "id"))
                        && eq(r, "user_id", s(viewer, "id")) && eq(r, "status", "accepted")) == null));
        Collections.reverse(found);
        page(ctx, in, found.stream().map(p -> post(p, viewer)).collect(Collectors.toList()));
    }

    static List<JsonObject> participants(String postId, String status, JsonObject viewer) {
        return users(where("participants", p -> eq(p, "post_id", postId) && eq(p, "status", status))
                .stream().map(p -> s(p, "user_id")).collect(Collectors.toList()), viewer);
    }

    static void participantByOwner(Context ctx, String field, String status) {
        JsonObject me = me(ctx);
        JsonObject in = in(ctx);
        // The requests list names a request by its id; a join notice's Reject by its sender, whose request to one of my posts is pending.
        JsonObject asked = first("participants", p -> eq(p, "user_id", s(in, field)) && eq(p, "status", "pending")
                && ownPost(s(p, "post_id"), me) != null);
        JsonObject participant = asked != null ? asked : find("participants", s(in, field));
        owned("posts", s(participant, "post_id"), me);
        if (status == null) {
            remove("participants", p -> p == participant);
        } else {
            participant.addProperty("status", status);
            notify(s(participant, "user_id"), me, "accept_join_request", s(me, "name") + " accepted your request", participant);
        }
        JsonObject result = new JsonObject();
        result.addProperty("addOn_status", status == null ? "removed" : status);
        ok(ctx, result);
    }

    static void heatmap(Context ctx) {
        JsonObject in = in(ctx);
        JsonObject viewer = viewer(ctx);
        JsonObject results = new JsonObject();
        // list_type (posts, events or venues) names the one list the map shows.
        String type = has(in, "list_type") ? s(in, "list_type") : "";
        results.add("posts", GSON.toJsonTree(!type.isEmpty() && !type.equals("posts") ? List.of()
                : matching("posts", in).stream().filter(p -> filtered(in, postDate(p), s(p, "category_id"))).map(p -> post(p, viewer)).collect(Collectors.toList())));
        results.add("venues", GSON.toJsonTree(!type.isEmpty() && !type.equals("venues") ? List.of()
                : matching("venues", in).stream().filter(v -> filtered(in, null, strings(v, "service_ids").toArray(new String[0]))).map(v -> venue(v, null)).collect(Collectors.toList())));
        results.add("events", GSON.toJsonTree(!type.isEmpty() && !type.equals("events") ? List.of()
                : matching("events", in).stream().filter(e -> filtered(in, s(e, "start_date"), s(e, "service_id")))
                .map(StubServer::event).collect(Collectors.toList())));
        ok(ctx, results);
    }

    /** Whether a heat-map item lies in the filter's dates (date_from to date_to; an undated item,
     *  null, in any) and offers one of the filter's services (category_ids), if it names any. */
    static boolean filtered(JsonObject in, String date, String... services) {
        List<String> wanted = strings(in, "category_ids");
        return (date == null || !has(in, "date_from") || date.compareTo(s(in, "date_from").substring(0, 10)) >= 0)
                && (date == null || !has(in, "date_to") || date.compareTo(s(in, "date_to").substring(0, 10)) <= 0)
                && (wanted.isEmpty() || java.util.Arrays.stream(services).anyMatch(wanted::contains));
    }

    /** Whether a user meets the Connects filters: age (age_from to age_to, from dob) and distance
     *  (radius km from me) where both hold them, nationality (country_ids) and sports (category_ids). */
    static boolean connects(JsonObject in, JsonObject me, JsonObject u) {
        int age = has(u, "dob") ? java.time.Period.between(java.time.LocalDate.parse(s(u, "dob").substring(0, 10)),
                java.time.LocalDate.now(java.time.ZoneOffset.UTC)).getYears() : -1;
        List<String> countries = strings(in, "country_ids");
        List<String> sports = strings(in, "category_ids");
        return (age < 0 || (!has(in, "age_from") || age >= num(in, "age_from")) && (!has(in, "age_to") || age <= num(in, "age_to")))
                && (!has(in, "radius") || km(me, u) <= num(in, "radius"))
                && (countries.isEmpty() || countries.contains(s(u, "country_id")))
                && (sports.isEmpty() || strings(u, "category_ids").stream().anyMatch(sports::contains));
    }

    /** The users whose name or username holds the list's search text (search), if it has one. */
    static List<JsonObject> named(JsonObject in, List<JsonObject> users) {
        String search = has(in, "search") ? s(in, "search").toLowerCase() : "";
        return users.stream().filter(u -> search.isEmpty() || java.util.stream.Stream.of(s(u, "name"), s(u, "username"))
                .anyMatch(name -> name != null && name.toLowerCase().contains(search))).collect(Collectors.toList());
    }

    /** The strings of an item's list field; none when it lacks it. */
    @SuppressWarnings("unchecked")
    static List<String> strings(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? GSON.fromJson(o.get(key), List.class) : List.of();
    }

    /** Kilometres between two places (latitude, longitude); 0 when either lacks one. */
    static double km(JsonObject a, JsonObject b) {
        if (!has(a, "latitude") || !has(b, "latitude")) {
            return 0;
        }
        double h = Math.pow(Math.sin(Math.toRadians(num(b, "latitude") - num(a, "latitude")) / 2), 2)
                + Math.cos(Math.toRadians(num(a, "latitude"))) * Math.cos(Math.toRadians(num(b, "latitude")))
                * Math.pow(Math.sin(Math.toRadians(num(b, "longitude") - num(a, "longitude")) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** A post's date: its own start date, else its event's; empty when it has neither. */
    static String postDate(JsonObject post) {
        JsonObject event = has(post, "event_id") ? first("events", e -> eq(e, "id", s(post, "event_id"))) : null;
        String date = has(post, "start_date") ? s(post, "start_date") : has(event, "start_date") ? s(event, "start_date") : "";
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    /** A venue's academy for the next two weeks: each date with the classes held that weekday,
     *  each class with its program's name, trainers and whether the viewer booked it. */
    static List<JsonObject> academyDays(String venueId, JsonObject viewer) {
        List<JsonObject> days = new ArrayList<>();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        for (int i = 0; i < 14; i++) {
            java.time.LocalDate date = today.plusDays(i);
            String weekday = date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject day : where("class_days", c -> eq(c, "venue_id", venueId) && weekday.equalsIgnoreCase(s(c, "day")))) {
                JsonObject program = find("academy_programs", s(day, "program_id"));
                JsonObject service = first("services", sv -> eq(sv, "id", s(program, "service_id")));
                JsonObject item = program.deepCopy();
                item.addProperty("workshop_id", s(program, "id"));
                item.addProperty("academy_name", s(program, "name"));
                item.addProperty("start_time", s(day, "start_time") + ":00");
                item.addProperty("end_time", s(day, "end_time") + ":00");
                item.addProperty("duration", String.valueOf(java.time.Duration.between(LocalTime.parse(s(day, "start_time")), LocalTime.parse(s(day, "end_time"))).toMinutes()));
                item.addProperty("venue_service", s(service, "name"));
                item.addProperty("venue_service_id", s(program, "service_id"));
                Predicate<JsonObject> mine = a -> viewer != null && eq(a, "user_id", s(viewer, "id"))
                        && (eq(a, "program_id", s(program, "id")) || eq(a, "academy_program_id", s(program, "id")));
                // A session package books only the days its sessions were scheduled on.
                item.addProperty("is_booked", first("academy_schedules", mine) != null
                        || first("bookings", b -> eq(b, "kind", "academy") && mine.test(b) && paid(b) && !eq(b, "package_type", "session")) != null
                        || first("academy_sessions", a -> mine.test(a) && eq(a, "date", date.toString())) != null ? "true" : "false");
                classes.add(item);
            }
            if (!classes.isEmpty()) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date.toString());
                day.add("classes", GSON.toJsonTree(classes));
                days.add(day);
            }
        }
        return days;
    }

    static void likes(String path, String collection, String field) {
        post(path, ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            String target = s(in, field);
            find(collection, target);
            Predicate<JsonObject> of = l -> eq(l, field, target) && (field.equals("media_id") || !has(l, "media_id"));
            Predicate<JsonObject> mine = l -> of.test(l) && eq(l, "user_id", s(me, "id"));
            if (remove("likes", mine) == 0) {
                JsonObject like = new JsonObject();
                like.addProperty("user_id", s(me, "id"));
                like.addProperty("post_id", s(in, "post_id"));
                if (field.equals("media_id")) {
                    like.addProperty("media_id", target);
                }
                insert("likes", like);
            }
            JsonObject likes = new JsonObject();
            likes.addProperty("total_likes", String.valueOf(where("likes", of).size()));
            likes.addProperty("is_liked", first("likes", mine) != null ? "true" : "false");
            likes.add("likes", GSON.toJsonTree(where("likes", of)));
            ok(ctx, likes);
        });
        get(path, ctx -> {
            JsonObject in = in(ctx);
            String target = s(in, field);
            page(ctx, in, named(in, users(where("likes", l -> eq(l, field, target) && (field.equals("media_id") || !has(l, "media_id")))
                    .stream().map(l -> s(l, "user_id")).collect(Collectors.toList()), viewer(ctx))));
        });
    }

    static void comments(String path, String field) {
        get(path, ctx -> {
            JsonObject in = in(ctx);
            page(ctx, in, where("comments", c -> eq(c, field, s(in, field)) && (field.equals("media_id") || !has(c, "media_id")))
                    .stream().map(c -> withPost(withUser(c, viewer(ctx)))).collect(Collectors.toList()));
        });
        post(path, ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            JsonObject post = find("posts", s(in, "post_id"));
            in.remove("id");
            in.addProperty("user_id", s(me, "id"));
            JsonObject comment = insert("comments", in);
            // a gallery photo's comment is told as media_comment, so that it opens the photo's comments; tagged users are told too
            String kind = field.equals("media_id") ? "media_comment" : "comment";
            if (!eq(post, "user_id", s(me, "id"))) {
                notify(s(post, "user_id"), me, kind, s(me, "name") + (kind.equals("comment") ? " commented" : " commented on a photo"), comment);
            }
            for (JsonElement tagged : in.has("tagged_user_ids") ? in.getAsJsonArray("tagged_user_ids") : new JsonArray()) {
                if (!tagged.getAsString().equals(s(me, "id"))) {
                    notify(tagged.getAsString(), me, kind + "_tag", s(me, "name") + " mentioned you in a comment", comment);
                }
            }
            ok(ctx, withPost(withUser(comment, me)));
        });
        delete(path + "/{comment_id}", ctx -> {
            JsonObject me = me(ctx);
            JsonObject comment = find("comments", ctx.pathParam("comment_id"));
            JsonObject post = find("posts", s(comment, "post_id"));
            if (!eq(comment, "user_id", s(me, "id")) && !eq(post, "user_id", s(me, "id"))) {
                throw new Fail(403, "Forbidden");
            }
            ok(ctx, remove("comments", c -> c == comment));
        });
    }

    /**
     * A comment with its post's id and owner, whom the app lets delete any comment on it, and the
     * users its text mentions.
     */
    static JsonObject withPost(JsonObject comment) {
        JsonObject post = new JsonObject();
        post.addProperty("id", s(comment, "post_id"));
        post.addProperty("user_id", s(find("posts", s(comment, "post_id")), "user_id"));
        comment.add("post", post);
        if (comment.has("tagged_user_ids")) {
            List<String> tagged = new ArrayList<>();
            comment.getAsJsonArray("tagged_user_ids").forEach(id -> tagged.add(id.getAsString()));
            comment.add("tagged_users", GSON.toJsonTree(users(tagged, null)));
        }
        return comment;
    }

    static boolean isMember(JsonObject group, String userId) {
        return memberIds(group).contains(userId);
    }

    /** A group's or a room's members; a group's room has its group's. */
    static List<String> memberIds(JsonObject group) {
        JsonObject of = has(group, "group_id") ? first("groups", g -> eq(g, "id", s(group, "group_id"))) : null;
        JsonObject members = of != null ? of : group;
        List<String> ids = new ArrayList<>();
        if (members.has("member_ids")) {
            members.getAsJsonArray("member_ids").forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }

    static JsonObject group(JsonObject stored, JsonObject viewer) {
        JsonObject group = stored.deepCopy();
        List<JsonObject> members = users(memberIds(stored), viewer);
        // The owner's row reads as the group's admin.
        members.forEach(m -> m.addProperty("is_admin", String.valueOf(eq(stored, "user_id", s(m, "id")))));
        group.add("members", GSON.toJsonTree(members));
        return group;
    }

    static JsonObject memberRoom(String id, JsonObject me) {
        JsonObject room = find("rooms", id);
        if (!memberIds(room).contains(s(me, "id"))) {
            throw new Fail(403, "Not a member of this room");
        }
        return room;
    }

    static JsonObject room(JsonObject stored, JsonObject me) {
        JsonObject room = stored.deepCopy();
        List<String> others = memberIds(stored).stream().filter(id -> !id.equals(s(me, "id"))).collect(Collectors.toList());
        JsonObject other = others.isEmpty() ? null : user(others.get(0), me);
        if (other != null) {
            String id = s(other, "id");
            other.addProperty("user_id", id);
            // Online while a socket of theirs is open; last seen at their latest socket frame.
            other.addProperty("is_online", String.valueOf(sockets.entrySet().stream().anyMatch(e -> e.getValue().equals(id) && e.getKey().session.isOpen())));
            if (lastSeen.containsKey(id)) {
                other.addProperty("last_seen", lastSeen.get(id));
            }
        }
        // A group's room is named by its group, as the group is now.
        JsonObject group = first("groups", g -> eq(g, "id", s(stored, "group_id")));
        String name = group != null ? s(group, "name") : has(stored, "room_name") ? s(stored, "room_name") : other == null ? "" : s(other, "name");
        if (eq(stored, "is_group", "true")) {
            // The chat page names and pictures a room by its "user": for a group room, the group.
            other = new JsonObject();
            other.addProperty("id", has(stored, "group_id") ? s(stored, "group_id") : s(stored, "id"));
            other.addProperty("user_id", s(other, "id"));
            other.addProperty("name", name);
            other.addProperty("profile_image", s(group, "icon_path"));
        }
        room.add("user", other);
        room.addProperty("room_name", name);
        room.addProperty("display_name", name);
        room.addProperty("is_created", String.valueOf(eq(stored, "user_id", s(me, "id"))));
        List<JsonObject> messages = where("messages", m -> eq(m, "chat_room_id", s(stored, "id")));
        room.addProperty("unread_count", String.valueOf(messages.stream()
                .filter(m -> !eq(m, "user_id", s(me, "id")) && !eq(m, "is_read", "1")).count()));
        room.add("last_message", messages.isEmpty() ? null : message(messages.get(messages.size() - 1), me));
        return room;
    }

    /** The one-to-one room of two users, made when they have none. */
    static JsonObject directRoom(JsonObject me, JsonObject other) {
        List<String> pair = List.of(s(other, "id"), s(me, "id"));
        JsonObject room = first("rooms", r -> memberIds(r).containsAll(pair) && memberIds(r).size() == 2 && !has(r, "room_name"));
        if (room == null) {
            room = new JsonObject();
            room.addProperty("user_id", s(me, "id"));
            room.addProperty("room_name", "");
            room.addProperty("is_group", "false");
            room.add("member_ids", GSON.toJsonTree(pair));
            room.addProperty("accepted", "0");
            insert("rooms", room);
        }
        return room;
    }

    /** Primary: rooms I made, that were answered, or with people I follow; secondary: requests. */
    static void rooms(Context ctx, boolean primary) {
        JsonObject me = me(ctx);
        String id = s(me, "id");
        List<JsonObject> found = where("rooms", r -> memberIds(r).contains(id) && primary == (eq(r, "user_id", id)
                || eq(r, "accepted", "1") || first("follows", f -> eq(f, "follower_id", id) && eq(f, "user_id", s(r, "user_id"))) != null));
        ok(ctx, found.stream().map(r -> room(r, me)).collect(Collectors.toList()));
    }

    static JsonObject message(JsonObject stored, JsonObject me) {
        JsonObject message = stored.deepCopy();
        JsonObject author = user(s(stored, "user_id"), me);
        message.addProperty("name", s(author, "name"));
        message.addProperty("username", s(author, "username"));
        message.addProperty("profile_image", s(author, "profile_image"));
        message.addProperty("is_my_message", String.valueOf(eq(stored, "user_id", s(me, "id"))));
        return message;
    }

    static JsonObject sendMessage(JsonObject me, String roomId, JsonObject in) {
        JsonObject room = memberRoom(roomId, me);
        if (!has(in, "message")) {
            throw new Fail(422, "The message field is required");
        }
        JsonObject message = new JsonObject();
        message.addProperty("chat_room_id", s(room, "id"));
        message.addProperty("user_id", s(me, "id"));
        message.addProperty("message", s(in, "message"));
        message.addProperty("type", has(in, "type") ? s(in, "type") : "text");
        message.addProperty("is_read", "0");
        insert("messages", message);
        if (!eq(room, "user_id", s(me, "id"))) {
            room.addProperty("accepted", "1");
        }
        broadcast(room, "message", message);
        return message(message, me);
    }

    // ---- chat socket --------------------------------------------------------------------------

    static void socketMessage(WsContext ctx, JsonObject frame) {
        String type = String.valueOf(s(frame, "type"));
        JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
        JsonObject auth = data.has("auth") ? data.getAsJsonObject("auth") : frame.has("auth") ? frame.getAsJsonObject("auth") : null;
        String userId = auth == null ? sockets.get(ctx) : tokens.get(String.valueOf(s(auth, "token")).replace("Bearer ", ""));
        JsonObject me = userId == null ? null : first("users", u -> eq(u, "id", userId));
        if (me == null) {
            ctx.send("{\"type\":\"error\",\"data\":{\"message\":\"Unauthenticated\"}}");
            return;
        }
        sockets.put(ctx, userId);
        lastSeen.put(userId, now());
        try {
            switch (type) {
                case "connect":
                    ctx.send("{\"type\":\"connected\",\"data\":{\"user_id\":\"" + userId + "\"}}");
                    break;
                case "message":
                    sendMessage(me, s(data, "chat_room_id"), data);
                    break;
                case "read_messages":
                    JsonObject room = memberRoom(s(data, "chat_room_id"), me);
                    where("messages", m -> eq(m, "chat_room_id", s(room, "id")) && !eq(m, "user_id", userId))
                            .forEach(m -> m.addProperty("is_read", "1"));
                    broadcast(room, "read_messages", data);
                    break;
                case "typing":
                case "room":
                    data.addProperty("user_id", userId);
                    // A typing frame goes out as start_typing or end_typing, by its action.
                    broadcast(memberRoom(s(data, "chat_room_id"), me), type.equals("typing") ? s(data, "action") + "_typing" : type, data);
                    break;
                default:
                    ctx.send("{\"type\":\"error\",\"data\":{\"message\":\"Unknown type\"}}");
            }
        } catch (Fail e) {
            JsonObject error = new JsonObject();
            error.addProperty("type", "error");
            JsonObject body = new JsonObject();
            body.addProperty("message", e.getMessage());
            error.add("data", body);
            ctx.send(GSON.toJson(error));
        }
    }

    /** A "message" goes out as its room, as each member sees it, with the message as its last. */
    static void broadcast(JsonObject room, String type, JsonObject data) {
        List<String> members = memberIds(room);
        sockets.forEach((socket, userId) -> {
            if (members.contains(userId) && socket.session.isOpen()) {
                JsonObject frame = new JsonObject();
                frame.addProperty("type", type);
                frame.add("data", type.equals("message") ? room(room, first("users", u -> eq(u, "id", userId))) : data);
                socket.send(GSON.toJson(frame));
            }
        });
    }

    // ---- bookings and orders ------------------------------------------------------------------

    static String currency() {
        JsonObject settings = first("settings", o -> true);
        return settings == null ? "" : s(settings, "currency");
    }

    static double tax(double price) {
        JsonObject settings = first("settings", o -> true);
        return settings == null ? 0 : Math.round(price * num(settings, "tax_percent")) / 100.0;
    }

    /** The rental of the facility that the request names, for its slot. */
    static double rental(JsonObject in) {
        return num(find("facilities", s(in, "facility_id")), "price") * Math.max(1, num(in, "quantity"));
    }

    /** The price of what the request names, as the app's checkout or order summary adds it up:
     *  products or tickets times quantities; an academy order its program (the package's product_id
     *  names no product of the venue); a facility booking its product lines, and the facility's
     *  rental unless the slot is booked by capacity (the app then fetches no rental). */
    static double total(JsonObject in) {
        if (has(in, "academy_program_id")) {
            JsonObject program = find("academy_programs", s(in, "academy_program_id"));
            JsonObject pack = academyPackage(program, s(in, "product_id"));
            return num(pack != null ? pack : program, "price");
        }
        double total = has(in, "facility_id") && !eq(in, "per_capacity", "true") ? rental(in) : 0;
        for (String key : new String[]{"products", "tickets"}) {
            if (in.has(key) && in.get(key).isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray(key)) {
                    JsonObject line = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                    String id = e.isJsonObject() ? (has(line, "product_id") ? s(line, "product_id") : has(line, "ticket_id") ? s(line, "ticket_id") : s(line, "id")) : e.getAsString();
                    JsonObject item = first(key.equals("tickets") || has(in, "event_id") ? "tickets" : "products", p -> eq(p, "id", id));
                    total += num(item, "price") * Math.max(1, num(line, has(line, "selectedQuantity") ? "selectedQuantity" : "quantity"));
                }
            }
        }
        for (String[] pair : new String[][]{{"product_id", "products"}, {"ticket_id", "tickets"}}) {
            if (has(in, pair[0])) {
                total += num(first(pair[1], p -> eq(p, "id", s(in, pair[0]))), "price") * Math.max(1, num(in, "quantity"));
            }
        }
        return Math.round(total * 100) / 100.0;
    }

    /** An event in the app's shape: its venue, its tickets, and its one date. */
    static JsonObject event(JsonObject stored) {
        JsonObject event = stored.deepCopy();
        event.addProperty("name", s(stored, "title"));
        event.addProperty("image_path", s(stored, "image"));
        event.add("venue", find("venues", s(stored, "venue_id")));
        event.add("service", find("services", s(stored, "service_id")));
        event.add("tickets", GSON.toJsonTree(where("tickets", t -> eq(t, "event_id", s(stored, "id")))
                .stream().map(StubServer::ticket).collect(Collectors.toList())));
        JsonObject day = new JsonObject();
        day.addProperty("date", s(stored, "start_date"));
        JsonObject schedule = new JsonObject();
        schedule.addProperty("start_date", s(stored, "start_date"));
        schedule.addProperty("start_time", s(stored, "start_time") + ":00");
        schedule.addProperty("end_time", s(stored, "end_time") + ":00");
        event.add("event_schedules", GSON.toJsonTree(List.of(schedule)));
        day.add("schedules", GSON.toJsonTree(List.of(schedule)));
        event.add("event_dates", GSON.toJsonTree(List.of(day)));
        // Who paid for tickets, and how many tickets they paid for.
        List<JsonObject> bookings = where("bookings", b -> eq(b, "event_id", s(stored, "id")) && b.has("products") && paid(b));
        int tickets = 0;
        for (JsonObject booking : bookings) {
            for (JsonElement line : booking.getAsJsonArray("products")) {
                tickets += (int) Math.max(1, num(line.getAsJsonObject(), "quantity"));
            }
        }
        event.addProperty("participants", String.valueOf(tickets));
        event.add("attendees", GSON.toJsonTree(users(bookings.stream().map(b -> s(b, "user_id")).collect(Collectors.toList()), null)));
        return event;
    }

    /** A venue's picture, with its image under url as the app reads it. */
    static JsonObject galleryImage(JsonObject stored) {
        JsonObject image = stored.deepCopy();
        image.addProperty("url", s(stored, "image"));
        return image;
    }

    /** A featured row as the feed's card reads it: the entity's id under "image", its kind as the
     *  "Events"/"Venues" tab names, its name, and for an event its date and its venue's address. */
    static JsonObject featured(JsonObject stored) {
        boolean isEvent = eq(stored, "type", "event");
        JsonObject entity = find(isEvent ? "events" : "venues", s(stored, "entity_id"));
        JsonObject venue = isEvent ? find("venues", s(entity, "venue_id")) : entity;
        JsonObject row = new JsonObject();
        row.addProperty("id", s(stored, "id"));
        row.addProperty("type", isEvent ? "Events" : "Venues");
        row.addProperty("image", s(stored, "entity_id"));
        row.addProperty("name", has(stored, "title") ? s(stored, "title") : s(entity, isEvent ? "title" : "name"));
        row.addProperty("address", s(venue, "address"));
        if (isEvent) {
            row.addProperty("start_date", s(entity, "start_date"));
            row.addProperty("start_time", s(entity, "start_time") + ":00");
        }
        return row;
    }

    /** A ticket as something to buy: its price and what its bookings leave of its quantity. */
    static JsonObject ticket(JsonObject stored) {
        JsonObject ticket = stored.deepCopy();
        double sold = 0;
        for (JsonObject booking : where("bookings", b -> eq(b, "event_id", s(stored, "event_id")) && b.has("products"))) {
            for (JsonElement line : booking.getAsJsonArray("products")) {
                if (eq(line.getAsJsonObject(), "product_id", s(stored, "id"))) {
                    sold += Math.max(1, num(line.getAsJsonObject(), "quantity"));
                }
            }
        }
        ticket.addProperty("product_id", s(stored, "id"));
        ticket.addProperty("total_price", s(stored, "price"));
        // The same tax as the order that buys it adds (order()), so checkout shows what is recorded.
        ticket.addProperty("tax_amount", String.valueOf(tax(num(stored, "price"))));
        ticket.addProperty("available_tickets", String.valueOf((long) Math.max(0, num(stored, "quantity") - sold)));
        return ticket;
    }

    /** An unpaid order for what the request names, and the transaction that pays it on the
     *  payment page (payment_portal and url: the page's address; see payments/page). */
    static JsonObject order(JsonObject me, JsonObject in, String postId, String title, double price) {
        double amount = price > 0 ? price : total(in);
        String page = "https://127.0.0.1:" + app.port() + "/payments/page";
        JsonObject order = new JsonObject();
        order.addProperty("user_id", s(me, "id"));
        order.addProperty("post_id", postId);
        order.addProperty("title", title);
        // A facility booking's summary adds no tax to its lines.
        order.addProperty("amount", String.valueOf(amount + (has(in, "facility_id") ? 0 : tax(amount))));
        order.addProperty("payment_status", "unpaid");
        order.addProperty("order_date", now());
        insert("orders", order);
        order.addProperty("order_id", s(order, "id"));
        order.addProperty("order_seq_no", s(order, "id"));
        JsonObject transaction = new JsonObject();
        transaction.addProperty("order_id", s(order, "id"));
        transaction.addProperty("post_id", postId);
        transaction.addProperty("amount", s(order, "amount"));
        transaction.addProperty("payment_portal", page);
        insert("transactions", transaction);
        transaction.addProperty("transaction_id", s(transaction, "id"));
        // The payment to make, in the shape the app reads (a nested transaction).
        JsonObject payment = new JsonObject();
        payment.addProperty("transaction_id", s(transaction, "id"));
        payment.addProperty("order_id", s(order, "id"));
        payment.addProperty("amount", s(order, "amount"));
        payment.addProperty("payment_portal", page);
        payment.addProperty("payment_status", "unpaid");
        payment.addProperty("url", page);
        transaction.add("payment", payment);
        return transaction;
    }

    /** Settles a transaction's order as paid. A paid event booking's tickets get codes: one to each
     *  user the booking names (user_ids), the rest to the booker; every other holder is notified. */
    static boolean pay(JsonObject transaction) {
        JsonObject order = find("orders", s(transaction, "order_id"));
        if (eq(order, "payment_status", "paid")) {
            return true;
        }
        order.addProperty("payment_status", "paid");
        transaction.addProperty("payment_status", "paid");
        JsonObject booking = first("bookings", b -> eq(b, "id", s(order, "booking_id")));
        if (booking == null || !has(booking, "event_id") || !booking.has("products")) {
            return true;
        }
        JsonObject booker = find("users", s(booking, "user_id"));
        List<String> named = new ArrayList<>();
        if (booking.has("user_ids")) {
            booking.getAsJsonArray("user_ids").forEach(id -> named.add(id.getAsString()));
        }
        List<String> notified = new ArrayList<>();
        for (JsonElement e : booking.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject ticket = first("tickets", t -> eq(t, "id", s(line, "product_id")));
            for (int i = 0; i < Math.max(1, num(line, "quantity")); i++) {
                String holder = named.isEmpty() ? s(booker, "id") : named.remove(0);
                JsonObject issued = new JsonObject();
                issued.addProperty("order_id", s(order, "id"));
                issued.addProperty("event_id", s(booking, "event_id"));
                issued.addProperty("product_id", s(line, "product_id"));
                issued.addProperty("product_name", s(ticket, "name"));
                issued.addProperty("user_id", holder);
                insert("issued_tickets", issued);
                issued.addProperty("ticket_code", "TK" + s(issued, "id") + String.format("%04d", RANDOM.nextInt(10000)));
                issued.addProperty("qr_code", s(issued, "ticket_code"));
                if (!holder.equals(s(booker, "id")) && !notified.contains(holder)) {
                    notified.add(holder);
                    JsonObject data = new JsonObject();
                    data.addProperty("event_id", s(booking, "event_id"));
                    data.addProperty("order_id", s(order, "id"));
                    notify(holder, booker, "ticket_transfer", s(booker, "name") + " sent you tickets for " + s(order, "title"), data);
                }
            }
        }
        return true;
    }

    /** The tickets a user holds for an event, by order, in the shape of an event's "order". */
    static List<JsonObject> heldTickets(String userId, String eventId) {
        Map<String, JsonObject> orders = new java.util.LinkedHashMap<>();
        for (JsonObject issued : where("issued_tickets", t -> eq(t, "user_id", userId) && eq(t, "event_id", eventId))) {
            JsonObject order = orders.computeIfAbsent(s(issued, "order_id"), id -> {
                JsonObject stored = find("orders", id);
                JsonObject section = new JsonObject();
                section.addProperty("id", id);
                section.addProperty("order_seq_no", s(stored, "order_seq_no") != null ? s(stored, "order_seq_no") : id);
                section.addProperty("order_date", s(stored, "order_date"));
                section.add("products", new JsonArray());
                return section;
            });
            JsonObject product = null;
            for (JsonElement p : order.getAsJsonArray("products")) {
                if (eq(p.getAsJsonObject(), "product_id", s(issued, "product_id"))) {
                    product = p.getAsJsonObject();
                }
            }
            if (product == null) {
                product = new JsonObject();
                product.addProperty("product_id", s(issued, "product_id"));
                product.addProperty("product_name", s(issued, "product_name"));
                product.add("event_tickets", new JsonArray());
                order.getAsJsonArray("products").add(product);
            }
            JsonObject code = new JsonObject();
            code.addProperty("id", s(issued, "id"));
            code.addProperty("ticket_code", s(issued, "ticket_code"));
            code.addProperty("qr_code", s(issued, "qr_code"));
            product.getAsJsonArray("event_tickets").add(code);
            product.addProperty("quantity", String.valueOf(product.getAsJsonArray("event_tickets").size()));
        }
        return new ArrayList<>(orders.values());
    }

    /** A provider product's times on the asked date (start_date), each with what its reservations
     *  leave free, as "yyyy-MM-dd hh:mm a" start and end. */
    static List<JsonObject> availabilities(JsonObject in) {
        String date = s(in, "start_date") != null ? s(in, "start_date") : s(in, "date");
        java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject window : where("product_availabilities", a -> eq(a, "product_id", s(in, "product_id"))
                && (!has(in, "venue_id") || eq(a, "venue_id", s(in, "venue_id"))))) {
            if (date == null || date.compareTo(s(window, "start_date")) < 0 || date.compareTo(s(window, "end_date")) > 0) {
                continue;
            }
            String start = date + " " + LocalTime.parse(s(window, "start_time")).format(clock);
            String end = date + " " + LocalTime.parse(s(window, "end_time")).format(clock);
            int taken = where("bookings", b -> eq(b, "kind", "reservation") && eq(b, "product_id", s(in, "product_id"))
                    && eq(b, "start_date", start)).size();
            JsonObject slot = new JsonObject();
            slot.addProperty("availability_id", s(window, "id"));
            slot.addProperty("availability_active", "1");
            slot.addProperty("start_date", start);
            slot.addProperty("end_date", end);
            slot.addProperty("total_capacity", s(window, "capacity"));
            slot.addProperty("booked_capacity", String.valueOf(taken));
            slot.addProperty("reserved_capacity", String.valueOf(taken));
            slot.addProperty("available_capacity", String.valueOf(Math.max(0, (int) num(window, "capacity") - taken)));
            result.add(slot);
        }
        return result;
    }

    /** A provider's tickets for a product, grouped by their ticket_type; the price is what a buyer
     *  pays (with tax), as the order summary adds no tax of its own and the order records it. */
    static List<JsonObject> ticketGroups(JsonObject in) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject ticket : where("tickets", t -> has(t, "ticket_type") && eq(t, "venue_id", s(in, "venue_id"))
                && (!has(in, "product_id") || eq(t, "norritor_product_id", s(in, "product_id"))))) {
            JsonObject group = groups.computeIfAbsent(s(ticket, "ticket_type"), type -> {
                JsonObject g = new JsonObject();
                g.addProperty("ticket_type", type);
                g.add("data", new JsonArray());
                return g;
            });
            JsonObject line = new JsonObject();
            line.addProperty("id", s(ticket, "id"));
            line.addProperty("product_type", s(ticket, "name"));
            line.addProperty("price", String.valueOf(num(ticket, "price") + tax(num(ticket, "price"))));
            line.addProperty("currency", s(ticket, "currency"));
            group.getAsJsonArray("data").add(line);
        }
        return new ArrayList<>(groups.values());
    }

    /** The academy program that a booking names. */
    static JsonObject program(JsonObject booking) {
        String id = has(booking, "academy_program_id") ? s(booking, "academy_program_id") : s(booking, "academy_id");
        return first("academy_programs", p -> eq(p, "id", id));
    }

    /** The day of the week of a yyyy-MM-dd date, as class days name it. */
    static String weekday(String date) {
        return java.time.LocalDate.parse(date).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
    }

    /** The program's package that a product_id names, or null. */
    static JsonObject academyPackage(JsonObject program, String productId) {
        for (JsonElement pack : program != null && program.has("pricing") ? program.getAsJsonArray("pricing") : new JsonArray()) {
            if (eq(pack.getAsJsonObject(), "product_id", productId)) {
                return pack.getAsJsonObject();
            }
        }
        return null;
    }

    /** The sessions an academy booking's package holds less those scheduled on its order. */
    static String remainingClasses(JsonObject booking) {
        String orderId = s(first("orders", o -> eq(o, "booking_id", s(booking, "id"))), "id");
        return String.valueOf((int) num(academyPackage(program(booking), s(booking, "product_id")), "sessions")
                - where("academy_sessions", a -> eq(a, "order_id", orderId)).size());
    }

    /** Whether the booking is a free one, reserved with nothing to pay. */
    static boolean reserved(JsonObject booking) {
        return eq(first("orders", o -> eq(o, "booking_id", s(booking, "id"))), "payment_status", "reserved");
    }

    /** Whether the booking's order is paid: an academy booking holds its place only then. */
    static boolean paid(JsonObject booking) {
        return eq(first("orders", o -> eq(o, "booking_id", s(booking, "id"))), "payment_status", "paid");
    }

    /** An academy booking as the booked-sessions row reads it: its program, the program's class
     *  times, and the places its paid bookings take of the program's class capacity. */
    static JsonObject sessionBooking(JsonObject booking) {
        JsonObject program = program(booking);
        String programId = s(program, "id");
        JsonObject row = new JsonObject();
        row.addProperty("id", s(booking, "id"));
        row.addProperty("order_id", s(first("orders", o -> eq(o, "booking_id", s(booking, "id"))), "id"));
        row.addProperty("program_name", s(program, "name"));
        row.addProperty("academy_name", s(program, "name"));
        row.addProperty("description", s(program, "description"));
        row.addProperty("image", s(program, "image"));
        row.addProperty("timing", where("class_days", d -> eq(d, "program_id", programId)).stream()
                .map(d -> s(d, "day") + " " + s(d, "start_time") + " - " + s(d, "end_time")).collect(Collectors.joining(", ")));
        row.addProperty("booked_count", String.valueOf(where("bookings", b -> eq(b, "kind", "academy")
                && eq(program(b), "id", programId) && paid(b)).size()));
        row.addProperty("capacity", s(first("academy_slots", a -> eq(a, "program_id", programId)), "available_capacity"));
        // A session package's sessions, and those not yet scheduled.
        if (eq(booking, "package_type", "session")) {
            row.addProperty("no_of_class", s(academyPackage(program, s(booking, "product_id")), "sessions"));
            row.addProperty("remaining_classes", remainingClasses(booking));
        }
        return row;
    }

    /** A booking (checked against the slot's capacity when it names one), its order, and for a
     *  ground booking the activity post that it answers with. */
    static void book(String path, String kind, boolean answersWithPost) {
        post(path, ctx -> {
            JsonObject me = me(ctx);
            JsonObject in = in(ctx);
            if (has(in, "facility_id") && has(in, "start_date") && has(in, "start_time")) {
                JsonObject query = new JsonObject();
                query.addProperty("facility_id", s(in, "facility_id"));
                query.addProperty("date", s(in, "start_date"));
                boolean free = slots(query).stream().anyMatch(slot -> eq(slot, "start_time", s(in, "start_time"))
                        && num(slot, "available_capacity") >= Math.max(1, num(in, "quantity")));
                if (!free) {
                    throw new Fail(422, "The slot is not available");
                }
            }
            JsonObject booking = in.deepCopy();
            booking.remove("id");
            booking.addProperty("user_id", s(me, "id"));
            booking.addProperty("kind", kind);
            booking.addProperty("date", s(in, "start_date"));
            insert("bookings", booking);
            JsonObject product = first("norritor_products", p -> eq(p, "id", s(in, "product_id")));
            String title = has(in, "title") ? s(in, "title") : has(in, "event_id") ? s(find("events", s(in, "event_id")), "title")
                    : product != null ? s(product, "name") : program(in) != null ? s(program(in), "name")
                    : has(in, "facility_id") ? s(find("facilities", s(in, "facility_id")), "name")
                    : has(in, "venue_id") ? s(find("venues", s(in, "venue_id")), "name") : kind;
            if (answersWithPost) {
                // A ground booking's post is a hosted one (booking type H), joined through the
                // venue's add-ons.
                JsonObject hosted = in.deepCopy();
                hosted.addProperty("booking_type", "H");
                // It stays unshared (the request's is_shared false) until its share screen publishes
                // it; it has the type that screen gives its service's posts.
                hosted.addProperty("post_type", eq(first("services", c -> eq(c, "id", s(in, "service_id"))), "service_type", "social") ? "S" : "G");
                // What the receipt reads: the order's amount and the venue.
                JsonObject venue = find("venues", s(in, "venue_id"));
                hosted.addProperty("price", String.valueOf(total(in)));
                hosted.addProperty("currency", currency());
                hosted.addProperty("location", s(venue, "name") + ", " + s(venue, "address"));
                JsonObject post = createPost(ctx, hosted);
                booking.addProperty("post_id", s(post, "id"));
                // The post carries the payment its order awaits, as the booking screens read it.
                post.add("payment", order(me, in, s(post, "id"), title, 0).get("payment"));
                ok(ctx, post);
            } else {
                String postId = s(in, "post_id");
                if (postId == null && has(in, "event_id")) {
                    // An event booking answers with the booker's event post, which the payment
                    // result and the share screen name.
                    JsonObject post = new JsonObject();
                    post.addProperty("post_type", "E");
                    post.addProperty("is_shared", "false");
                    post.addProperty("event_id", s(in, "event_id"));
                    post.addProperty("title", title);
                    // What the receipt reads: the total the order records, the event's date, time and place.
                    JsonObject event = find("events", s(in, "event_id"));
                    JsonObject venue = find("venues", s(event, "venue_id"));
                    post.addProperty("price", String.valueOf(total(in) + tax(total(in))));
                    post.addProperty("currency", currency());
                    post.addProperty("start_date", s(event, "start_date"));
                    post.addProperty("start_time", s(event, "start_time") + ":00");
                    post.addProperty("location", s(venue, "name") + ", " + s(venue, "address"));
                    postId = s(createPost(ctx, post), "id");
                }
                JsonObject transaction = order(me, in, postId, title, 0);
                JsonObject order = find("orders", s(transaction, "order_id"));
                order.addProperty("booking_id", s(booking, "id"));
                // A free academy package is reserved at once: there is nothing to pay.
                if (kind.equals("academy") && num(order, "amount") == 0) {
                    order.addProperty("payment_status", "reserved");
                    transaction.remove("payment");
                }
                ok(ctx, transaction);
            }
        });
    }

    /** The facility's slots on a date, each with what its bookings leave free. */
    static List<JsonObject> slots(JsonObject in) {
        List<JsonObject> result = new ArrayList<>();
        List<JsonObject> facilities = has(in, "facility_id") ? List.of(find("facilities", s(in, "facility_id")))
                : where("facilities", f -> eq(f, "venue_id", s(in, "venue_id")) && (!has(in, "service") || eq(f, "service_id", s(in, "service"))));
        String date = s(in, "date") != null ? s(in, "date") : s(in, "start_date");
        for (JsonObject facility : facilities) {
            JsonObject venue = first("venues", v -> eq(v, "id", s(facility, "venue_id")));
            int minutes = (int) Math.max(15, num(facility, "slot_minutes"));
            LocalTime time = LocalTime.parse(has(venue, "opening_time") ? s(venue, "opening_time") : "08:00");
            LocalTime close = LocalTime.parse(has(venue, "closing_time") ? s(venue, "closing_time") : "22:00");
            int capacity = (int) Math.max(1, num(facility, "capacity"));
            while (!time.plusMinutes(minutes).isAfter(close) && time.plusMinutes(minutes).isAfter(time)) {
                // The app reads slot times as HH:mm:ss.
                String start = time + ":00";
                String end = time.plusMinutes(minutes) + ":00";
                int taken = where("bookings", b -> eq(b, "facility_id", s(facility, "id")) && eq(b, "date", date)
                        && eq(b, "start_time", start)).stream().mapToInt(b -> (int) Math.max(1, num(b, "quantity"))).sum();
                JsonObject slot = new JsonObject();
                slot.addProperty("facility_id", s(facility, "id"));
                slot.addProperty("facility_name", s(facility, "name"));
                slot.addProperty("start_time", start);
                slot.addProperty("end_time", end);
                slot.addProperty("formatted_start_time", start);
                slot.addProperty("formatted_end_time", end);
                slot.addProperty("duration", String.valueOf(minutes));
                slot.addProperty("total_capacity", String.valueOf(capacity));
                slot.addProperty("available_capacity", String.valueOf(Math.max(0, capacity - taken)));
                slot.addProperty("is_capacity_based", capacity > 1 ? "1" : "0");
                slot.addProperty("quantity", "1");
                result.add(slot);
                time = time.plusMinutes(minutes);
            }
        }
        return result;
    }
}
