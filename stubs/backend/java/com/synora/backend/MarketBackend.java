// The replacement for the app's backend, which can't be had: a small in-memory server on loopback.
package com.synora.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class MarketBackend {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is, without the envelope. */
    record Raw(String type, byte[] bytes) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int TOKEN_INVALID = 5;
    static final String PICTURES = "http://img.market.example";

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    final Random random = new Random();
    final AtomicLong ids = new AtomicLong(100000);
    final long started = System.currentTimeMillis();

    // seed
    final JsonObject seed;
    final List<JsonObject> goods, stores, coupons, pointsGoods;
    // state
    final List<JsonObject> users, addresses, cart, orders, afterSales, invoices, comments, myCoupons, bills, payments;
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), captchas = new HashMap<>(), qrLogins = new HashMap<>();
    final Map<Long, Set<Long>> readMessages = new HashMap<>(), favGoods = new HashMap<>();
    final Map<Long, Map<Long, String>> favStores = new HashMap<>(), browsing = new HashMap<>();
    final Map<Long, String> signIns = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();

    private MarketBackend(JsonObject seed) {
        this.seed = seed;
        goods = list(seed, "goods");
        stores = list(seed, "stores");
        coupons = list(seed, "coupons");
        pointsGoods = list(seed, "pointsGoods");
        users = list(seed, "users");
        addresses = list(seed, "addresses");
        invoices = list(seed, "invoices");
        comments = list(seed, "comments");
        myCoupons = list(seed, "myCoupons");
        bills = list(seed, "pointsBills");
        cart = new ArrayList<>();
        orders = new ArrayList<>();
        afterSales = new ArrayList<>();
        payments = new ArrayList<>();
        for (JsonObject f : list(seed, "favourites")) {
            long uid = L(f, "userId");
            for (JsonElement g : f.getAsJsonArray("goodsIds")) favGoods(uid).add(g.getAsLong());
            for (JsonElement st : f.getAsJsonArray("sellerIds")) favStores(uid).put(st.getAsLong(), today());
        }
        AccountApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        AfterSaleApi.register(this);
        PointsApi.register(this);
        OrderApi.seedOrders(this);
    }

    public static MarketBackend start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        MarketBackend b = new MarketBackend(loadSeed());
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private static JsonObject loadSeed() throws IOException {
        Path file = Path.of("stubs/backend/data.json");
        if (!Files.exists(file)) {
            Path root = Path.of(MarketBackend.class.getProtectionDomain().getCodeSource().getLocation().getPath());
            while (root != null && !Files.exists(root.resolve("stubs/backend/data.json"))) root = root.getParent();
            if (root == null) throw new IOException("stubs/backend/data.json not found");
            file = root.resolve("stubs/backend/data.json");
        }
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler h = path.startsWith("/img/") ? r -> new Raw("image/png", AccountApi.picture(path)) : routes.get(path);
        Object out;
        int status = 200;
        synchronized (this) {
            try {
                if (h == null) {
                    status = 404;
                    throw new Fail(404, "接口不存在: " + path);
                }
                out = envelope(0, "成功", h.handle(new Req(this, ex)));
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = envelope(500, "服务器错误: " + e, null);
            }
        }
        byte[] bytes;
        if (out instanceof Raw raw) {
            ex.getResponseHeaders().set("Content-Type", raw.type());
            bytes = raw.bytes();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // the seed's pictures are served here, under /img
            bytes = GSON.toJson((JsonElement) out).replace(PICTURES, url() + "/img").getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Object envelope(int code, String msg, Object data) {
        if (data instanceof Raw) return data;
        return o("code", code, "msg", msg, "data", data);
    }

    // ---- session ----

    JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find(users, u -> L(u, "id") == id);
    }

    String newToken(JsonObject user) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(t, L(user, "id"));
        return t;
    }

    Set<Long> favGoods(long uid) {
        return favGoods.computeIfAbsent(uid, k -> new java.util.LinkedHashSet<>());
    }

    Map<Long, String> favStores(long uid) {
        return favStores.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    JsonObject goods(long id) {
        JsonObject g = find(goods, x -> L(x, "goodsId") == id);
        if (g == null) throw new Fail(1, "商品不存在");
        return g;
    }

    JsonObject store(long id) {
        JsonObject s = find(stores, x -> L(x, "sellerId") == id);
        if (s == null) throw new Fail(1, "店铺不存在");
        return s;
    }

    JsonObject sku(JsonObject goods, long skuId) {
        JsonObject s = find(list(goods, "skus"), x -> L(x, "goodsSkuId") == skuId);
        if (s == null) throw new Fail(1, "商品规格不存在");
        return s;
    }

    /** Adds a points record and changes the balance; a spending beyond the balance fails. */
    void points(JsonObject user, int delta, String type) {
        int balance = I(user, "points") + delta;
        if (balance < 0) throw new Fail(1, "积分不足");
        user.addProperty("points", balance);
        bills.add(o("userId", L(user, "id"), "pointsType", type, "dateTime", now(), "points", delta));
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    /** A copy of the named fields (all of them when none is named). */
    static JsonObject pick(JsonObject src, String... keys) {
        if (keys.length == 0) return src.deepCopy();
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement a = o.get(key);
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static List<Long> longs(JsonElement a) {
        List<Long> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsLong());
        return l;
    }

    static <T> T find(Collection<T> items, Predicate<T> p) {
        for (T t : items) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> filter(Collection<T> items, Predicate<T> p) {
        List<T> l = new ArrayList<>();
        for (T t : items) if (p.test(t)) l.add(t);
        return l;
    }

    static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    static long L(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsLong() : 0;
    }

    static int I(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static double D(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static String S(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The page object the app reads: pageNum from 1, pageSize 10 unless sent. */
    static JsonObject page(Req r, List<?> all) {
        int num = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", 10));
        return o("pageSize", size, "pageNum", num, "count", all.size(),
                "pageCount", (int) ((all.size() + (long) size - 1) / size), "records", arr(records(r, all)));
    }

    /** The entries of the page that pageNum and pageSize ask for. */
    static <T> List<T> records(Req r, List<T> all) {
        int num = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        return all.subList(from, to);
    }

    /** One request: its JSON body (or multipart fields) and its token. */
    static final class Req {
        final MarketBackend b;
        final JsonObject body;
        final Map<String, String> fileNames = new HashMap<>();
        private final String token;

        Req(MarketBackend b, HttpExchange ex) throws IOException {
            this.b = b;
            this.token = ex.getRequestHeaders().getFirst("Access-Token");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("multipart/form-data")) {
                body = new JsonObject();
                multipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), raw);
            } else {
                JsonElement e = raw.length == 0 ? null
                        : JsonParser.parseReader(new InputStreamReader(new java.io.ByteArrayInputStream(raw), StandardCharsets.UTF_8));
                body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
        }

        private void multipart(String boundary, byte[] raw) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (file.find()) fileNames.put(name.group(1), file.group(1));
                else body.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** The signed-in user; code 5 when the token is missing, stale or unknown. */
        JsonObject user() {
            JsonObject u = b.userByToken(token);
            if (u == null) throw new Fail(TOKEN_INVALID, "用户登录过期或未登录");
            return u;
        }

        JsonObject userOrNull() {
            return b.userByToken(token);
        }

        long uid() {
            return L(user(), "id");
        }

        boolean has(String k) {
            return MarketBackend.has(body, k);
        }

        private JsonElement need(String k) {
            if (!has(k)) throw new Fail(1, "缺少参数: " + k);
            return body.get(k);
        }

        long l(String k) {
            return need(k).getAsLong();
        }

        long l(String k, long def) {
            return has(k) ? body.get(k).getAsLong() : def;
        }

        int i(String k) {
            return need(k).getAsInt();
        }

        int i(String k, int def) {
            return has(k) ? body.get(k).getAsInt() : def;
        }

        double d(String k) {
            return need(k).getAsDouble();
        }

        String s(String k) {
            return need(k).getAsString();
        }

        String s(String k, String def) {
            return has(k) ? body.get(k).getAsString() : def;
        }

        /** A required text that is not blank. */
        String text(String k, String what) {
            String v = s(k, "").trim();
            if (v.isEmpty()) throw new Fail(1, "请输入" + what);
            return v;
        }

        JsonArray a(String k) {
            return has(k) && body.get(k).isJsonArray() ? body.getAsJsonArray(k) : new JsonArray();
        }
    }
}
