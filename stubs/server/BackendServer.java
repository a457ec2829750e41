/*
 * Stand-in for the app's backends: one small HTTP server on 127.0.0.1 that serves the routes the app
 * calls on its SDK backend (client.boonbon.boonbonsdk.data.api.core.ApiSdk) and on its content API
 * (com.pelneren.faceyoga.data.api.core.Api), plus generated media bytes.
 *
 * Base URLs: content API = baseUrl() (its paths start with "api/"); SDK backend = baseUrl() + "api/"
 * (as the app's log tags read https://api.example/api/customer/...).
 *
 * SDK backend: customer/register stores a customer and issues a JWT-shaped token (payload aid, cid,
 * exp; HMAC-signed with a key made at start); every other SDK route needs "Authorization: Bearer
 * <token>" of a registered customer, else 401. Entitlements answer what the customer holds, which is
 * always nothing: purchases never validate here and no entitlement token is ever signed. What the app
 * sends (referrer, feedback, fcm, idfa, deep link, pseudo id, visits, ad stats, purchase receipts) is
 * stored per customer and readable through received(route).
 * Content API: answers shaped from stubs/server/content.json (see Content).
 * Media: GET media/img/NAME.png, media/audio/NAME.wav, media/video/NAME.mp4 answer tiny bytes made in
 * code (a 1x1 PNG, 0.1 s of silent WAV, an MP4 holding an empty movie).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String SDK = "api/";
    private static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 3600;
    private static final Pattern PLAN_ID = Pattern.compile("api/plans/(-?\\d+)");
    private static final Pattern AD_STAT = Pattern.compile("admob/stat/(-?\\d+)/(click|view)");
    private static final Pattern MEDIA = Pattern.compile("media/(?:img/[A-Za-z0-9_-]+\\.(png)|audio/[A-Za-z0-9_-]+\\.(wav)|video/[A-Za-z0-9_-]+\\.(mp4))");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Content content = Content.load();
    private final byte[] tokenKey = new byte[32];
    private final Map<String, Customer> customersByToken = new ConcurrentHashMap<>();
    private final Map<String, Integer> appIds = new LinkedHashMap<>();
    /** Every stored request in arrival order; each record names its customer. */
    private final List<Received> received = new ArrayList<>();
    private int customerCount;
    /**
     * TEST ONLY: tokens that every customer's entitlements answer lists besides its own, so a test can
     * check that the app refuses tokens not signed for the key it embeds. The app's own runs leave it empty.
     */
    public final List<String> testEntitlementTokens = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** TEST ONLY: GET api/plans/all answers with no plans, as for a user the server has none for. */
    public volatile boolean testNoPlans;

    private BackendServer(int port) throws IOException {
        new SecureRandom().nextBytes(tokenKey);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend server on port " + port, e);
        }
    }

    /** e.g. "http://127.0.0.1:PORT/": the content API's base URL and the root of media URLs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * What the app sent on one SDK route, all customers, in arrival order. route is the ApiSdk path
     * without the base, e.g. "customer/feedback", "customer/referrer", "admob/stat/{id}/click". Bodies
     * are kept as sent; GET routes store their parameters as a JSON object (customer/register:
     * {"api_token","lang"}; customer/referrer: {"referrer"}; customer/visit: {}; ad stats: {"id"}).
     */
    public List<String> received(String route) {
        List<String> out = new ArrayList<>();
        synchronized (received) {
            for (Received r : received) {
                if (r.route.equals(route)) out.add(r.body);
            }
        }
        return out;
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                Matcher media = MEDIA.matcher(path);
                if (media.matches()) {
                    requireMethod(method, "GET");
                    sendMedia(ex, media.group(1) != null ? "png" : media.group(2) != null ? "wav" : "mp4", path);
                    return;
                }
                JsonElement answer = path.startsWith("api/") && isContentRoute(path)
                        ? content(method, path, query, body)
                        : path.startsWith(SDK) ? sdk(ex, method, path.substring(SDK.length()), query, body) : null;
                if (answer == null) throw new Content.HttpError(404, "no route " + method + " /" + path);
                send(ex, 200, answer);
            } catch (Content.HttpError e) {
                JsonObject err = new JsonObject();
                err.addProperty("error", e.getMessage());
                send(ex, e.status, err);
            } catch (RuntimeException e) {
                JsonObject err = new JsonObject();
                err.addProperty("error", String.valueOf(e));
                send(ex, 500, err);
            }
        } finally {
            ex.close();
        }
    }

    private static boolean isContentRoute(String path) {
        return path.startsWith("api/stories/") || path.equals("api/articles") || path.equals("api/plans")
                || path.startsWith("api/plans/") || path.equals("api/exercies/collection");
    }

    // ---- content API ----

    private JsonElement content(String method, String path, Map<String, String> query, String body) {
        switch (path) {
            case "api/stories/new":
                requireMethod(method, "GET");
                return content.newStories(positive(intParam(query, "day"), "day"));
            case "api/stories/all":
                requireMethod(method, "GET");
                return content.allStories(positive(intParam(query, "day"), "day"));
            case "api/articles":
                requireMethod(method, "GET");
                return content.articles();
            case "api/plans":
                requireMethod(method, "POST");
                return content.planResponse(intParam(query, "category_id"));
            case "api/plans/all":
                requireMethod(method, "GET");
                // No category has the id -1, so the list is empty.
                return content.planResponse(testNoPlans ? -1 : null);
            case "api/exercies/collection":
                requireMethod(method, "POST");
                return content.exerciseCollection(intField(jsonObject(body), "category_id"));
            default:
                Matcher m = PLAN_ID.matcher(path);
                if (!m.matches()) return null;
                requireMethod(method, "POST");
                JsonObject plan = content.plan(Integer.parseInt(m.group(1)), intField(jsonObject(body), "day"));
                if (plan == null) throw new Content.HttpError(404, "no plan " + m.group(1));
                return plan;
        }
    }

    // ---- SDK backend ----

    private JsonElement sdk(HttpExchange ex, String method, String route, Map<String, String> query, String body) {
        if (route.equals("customer/register")) {
            requireMethod(method, "GET");
            return register(query);
        }
        Matcher stat = AD_STAT.matcher(route);
        String template = stat.matches() ? "admob/stat/{id}/" + stat.group(2) : route;
        String expected;
        switch (template) {
            case "customer/entitlements/v2": case "customer/visit": case "customer/referrer":
            case "admob/config": case "admob/stat/{id}/click": case "admob/stat/{id}/view": case "v2/paywall":
                expected = "GET";
                break;
            case "customer/feedback": case "customer/firebase": case "customer/product/v2": case "product":
                expected = "POST";
                break;
            case "customer/update/fcm": case "customer/update/idfa": case "customer/update/deeplink":
                expected = "PUT";
                break;
            default:
                return null;
        }
        requireMethod(method, expected);
        Customer c = customer(ex);
        JsonObject params = new JsonObject();
        switch (template) {
            case "customer/entitlements/v2": {
                JsonObject o = new JsonObject();
                List<String> tokens = new ArrayList<>(c.entitlements);
                tokens.addAll(testEntitlementTokens);
                o.add("entitlements", GSON.toJsonTree(tokens));
                return o;
            }
            case "admob/config": {
                JsonObject o = new JsonObject();
                o.add("config", content.data.getAsJsonObject("sdk").get("admob"));
                return o;
            }
            case "v2/paywall":
                return paywall();
            case "product":
                return products(jsonObject(body));
            case "customer/visit":
                store(c, template, "{}");
                return ack();
            case "customer/referrer":
                params.addProperty("referrer", required(query, "referrer"));
                store(c, template, GSON.toJson(params));
                return ack();
            case "admob/stat/{id}/click": case "admob/stat/{id}/view":
                params.addProperty("id", Integer.parseInt(stat.group(1)));
                store(c, template, GSON.toJson(params));
                return ack();
            case "customer/feedback": {
                jsonObject(body);
                store(c, template, body);
                JsonObject o = new JsonObject();
                o.addProperty("error", false);
                return o;
            }
            case "customer/product/v2": {
                JsonObject req = jsonObject(body);
                store(c, template, body);
                // The receipt is kept, but nothing here can check it with the store: no entitlement.
                throw new Content.HttpError(422, "purchase not verified: product "
                        + (req.has("product_id") ? req.get("product_id").getAsString() : "?") + " grants nothing here");
            }
            default: // customer/firebase, customer/update/fcm, customer/update/idfa, customer/update/deeplink
                jsonObject(body);
                store(c, template, body);
                return ack();
        }
    }

    private JsonObject register(Map<String, String> query) {
        String apiToken = required(query, "api_token");
        String lang = query.getOrDefault("lang", "");
        Customer c;
        synchronized (this) {
            int aid = appIds.computeIfAbsent(apiToken, k -> appIds.size() + 1);
            c = new Customer("c" + (++customerCount), String.valueOf(aid));
        }
        long exp = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS;
        JsonObject payload = new JsonObject();
        payload.addProperty("aid", c.aid);
        payload.addProperty("cid", c.cid);
        payload.addProperty("exp", exp);
        String unsigned = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(GSON.toJson(payload));
        c.token = unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(hmac(unsigned));
        c.expiresAt = exp;
        customersByToken.put(c.token, c);
        JsonObject params = new JsonObject();
        params.addProperty("api_token", apiToken);
        params.addProperty("lang", lang);
        store(c, "customer/register", GSON.toJson(params));
        JsonObject o = new JsonObject();
        o.addProperty("token", c.token);
        o.add("skuList", productIds());
        return o;
    }

    /** The customer of the request's bearer token; 401 when it is missing, unknown or expired. */
    private Customer customer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Customer c = auth != null && auth.startsWith("Bearer ") ? customersByToken.get(auth.substring(7).trim()) : null;
        if (c == null || c.expiresAt < System.currentTimeMillis() / 1000) {
            throw new Content.HttpError(401, "missing or unknown token");
        }
        return c;
    }

    /** The paywall of the data file with no template, listing the products this server holds. */
    private JsonObject paywall() {
        JsonObject o = content.data.getAsJsonObject("sdk").getAsJsonObject("paywall").deepCopy();
        o.add("products", productIds());
        return o;
    }

    /** The held products whose id the request lists, in the request's order. */
    private JsonArray products(JsonObject request) {
        if (!request.has("identifiers") || !request.get("identifiers").isJsonArray()) {
            throw new Content.HttpError(400, "identifiers required");
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : request.getAsJsonArray("identifiers")) {
            for (JsonElement p : content.data.getAsJsonObject("sdk").getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").equals(id)) out.add(p);
            }
        }
        return out;
    }

    private JsonArray productIds() {
        JsonArray ids = new JsonArray();
        for (JsonElement p : content.data.getAsJsonObject("sdk").getAsJsonArray("products")) {
            ids.add(p.getAsJsonObject().get("id"));
        }
        return ids;
    }

    private void store(Customer c, String route, String body) {
        synchronized (received) {
            received.add(new Received(c.cid, route, body));
        }
    }

    private static JsonObject ack() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- request helpers ----

    private static void requireMethod(String method, String expected) {
        if (!method.equals(expected)) throw new Content.HttpError(405, "use " + expected);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String required(Map<String, String> query, String name) {
        String v = query.get(name);
        if (v == null || v.isBlank()) throw new Content.HttpError(400, name + " required");
        return v;
    }

    private static int intParam(Map<String, String> query, String name) {
        try {
            return Integer.parseInt(required(query, name).trim());
        } catch (NumberFormatException e) {
            throw new Content.HttpError(400, name + " must be a number");
        }
    }

    private static int positive(int value, String name) {
        if (value < 1) throw new Content.HttpError(400, name + " must be 1 or more");
        return value;
    }

    private static JsonObject jsonObject(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // falls through to 400
        }
        throw new Content.HttpError(400, "body must be a JSON object");
    }

    private static int intField(JsonObject o, String name) {
        JsonElement v = o.get(name);
        if (v instanceof JsonPrimitive && ((JsonPrimitive) v).isNumber()) return v.getAsInt();
        throw new Content.HttpError(400, name + " (number) required");
    }

    // ---- responses ----

    private void send(HttpExchange ex, int status, JsonElement answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).replace("{baseUrl}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendMedia(HttpExchange ex, String type, String path) throws IOException {
        byte[] bytes;
        String mime;
        switch (type) {
            case "png": bytes = png(path.hashCode()); mime = "image/png"; break;
            case "wav": bytes = wav(); mime = "audio/wav"; break;
            default: bytes = mp4(); mime = "video/mp4"; break;
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 1x1 RGB PNG whose colour comes from the seed, so different images look different. */
    static byte[] png(int seed) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        byte[] row = {0, (byte) (seed >> 16), (byte) (seed >> 8), (byte) seed};
        Deflater deflater = new Deflater();
        deflater.setInput(row);
        deflater.finish();
        byte[] buf = new byte[64];
        int n = deflater.deflate(buf);
        deflater.end();
        pngChunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** 0.1 s of silence, 8 kHz, 8-bit mono PCM. */
    static byte[] wav() {
        int samples = 800;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 0x80);
        return b.array();
    }

    /** An ISO media file (ftyp + moov with only a movie header): a valid movie of no tracks, 0 s long. */
    static byte[] mp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0); // version+flags, times, timescale, duration
        b.putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]); // rate, volume, reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : matrix) b.putInt(v);
        b.put(new byte[24]).putInt(1); // pre_defined, next_track_ID
        return b.array();
    }

    // ---- records ----

    private static final class Customer {
        final String cid;
        final String aid;
        /** Entitlement tokens the customer holds: none, since no purchase validates here. */
        final List<String> entitlements = new ArrayList<>();
        String token;
        long expiresAt;

        Customer(String cid, String aid) {
            this.cid = cid;
            this.aid = aid;
        }
    }

    private static final class Received {
        final String cid;
        final String route;
        final String body;

        Received(String cid, String route, String body) {
            this.cid = cid;
            this.route = route;
            this.body = body;
        }
    }
}
