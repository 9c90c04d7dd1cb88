// Stand-in for the IR data servers the app cannot reach (IRextApi's remote-control server, behind
// IRextReqManager's product URL) and for the speed-test server that the NetSpeedTestUtil stand-in
// uses: one small HTTP server on 127.0.0.1 (free port) answering from one data file
// (stubs/host/irext-data.json).
//   POST .../remoteCtrl/{getCategories, getBrands, getNoStbRemoteIndex, getProvices, getCities,
//        getStbOperator, getStbRemoteIndex}: form bodies, replies {"code":0,"message":..,"data":[..]}
//        (code -1 and data null for a missing parameter);
//   POST .../app/app_login, .../indexing/{list_categories, list_brands, list_indexes, list_provinces,
//        list_cities, list_operators}, .../operation/download_bin: the public IRext server's API that
//        OldIRextApi calls: JSON bodies, replies {"status":{"code":0,"cause":..},"entity":..}. Login
//        checks the app key, secret and package against the data file's "apps" and gives an id and a
//        token that every later call must send (else code -1 and the cause); download_bin sends the
//        binary src/main/assets/irbin/<binary_md5>.bin of the index (404 for an unknown index);
//   GET  .../download: streams bytes for at most 15 s or 16 MiB;
//   POST .../upload:   reads the whole body and answers 200.
// Items are served with "status": 1 unless the data file gives another status; names of categories,
// brands, operators and cities are joined in as the real server sends them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.OldIRextApi;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import stark.common.basic.utils.NetSpeedTestUtil;

public final class IrStandInServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs/host/irext-data.json");
    public static final Path DEFAULT_BIN_DIR = Paths.get("src/main/assets/irbin");
    private static final long DOWNLOAD_MAX_BYTES = 16L << 20;
    private static final long DOWNLOAD_MAX_MS = 15_000;

    private static IrStandInServer shared;

    private final JsonObject data;
    private final Path binDir;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<Integer, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextLoginId = new AtomicInteger(1000);

    public IrStandInServer(Path dataFile, Path binDir) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        this.binDir = binDir;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "IrStandInServer");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /**
     * The server of this JVM (started on first use, from the default files), with the settings the
     * app reads pointing at it: irext.base.url (IRextReqManager), irext.old.base.url (OldIRextApi) and
     * netspeed.test.url.
     */
    public static synchronized IrStandInServer shared() throws IOException {
        if (shared == null) {
            shared = new IrStandInServer(DEFAULT_DATA, DEFAULT_BIN_DIR);
            System.setProperty(IRextReqManager.BASE_URL_PROPERTY, shared.rootUrl() + "v1/");
            System.setProperty(OldIRextApi.BASE_URL_PROPERTY, shared.rootUrl() + "irext-server/");
            System.setProperty(NetSpeedTestUtil.URL_PROPERTY, shared.rootUrl() + "speed");
        }
        return shared;
    }

    /** http://127.0.0.1:port/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.endsWith("/download")) {
                streamDownload(ex);
            } else if (method.equals("POST") && path.endsWith("/upload")) {
                long n = ex.getRequestBody().transferTo(OutputStream.nullOutputStream());
                send(ex, 200, "text/plain", ("received " + n).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.endsWith("/operation/download_bin")) {
                downloadBin(ex, parseJson(ex.getRequestBody().readAllBytes()));
            } else if (method.equals("POST") && (path.contains("/indexing/") || path.endsWith("/app/app_login"))) {
                JsonObject ret = irext(path.substring(path.lastIndexOf('/') + 1), parseJson(ex.getRequestBody().readAllBytes()));
                if (ret == null) {
                    send(ex, 404, "text/plain", "no such route".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", ret.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (method.equals("POST") && path.contains("/remoteCtrl/")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject ret = remoteCtrl(path.substring(path.lastIndexOf('/') + 1), parseForm(body));
                if (ret == null) {
                    send(ex, 404, "text/plain", "no such route".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", ret.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 404, "text/plain", "no such route".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the client went away (e.g. a speed test ended mid-transfer)
        } finally {
            ex.close();
        }
    }

    /** The BaseApiRet reply for a remoteCtrl route, or null for an unknown route. */
    private JsonObject remoteCtrl(String route, Map<String, String> p) {
        try {
            switch (route) {
                case "getCategories":
                    return apiRet(categories());
                case "getBrands":
                    return apiRet(page(brands(num(p, "categoryId")), num(p, "page", 1), num(p, "pageSize", 1000)));
                case "getNoStbRemoteIndex":
                    int cat = num(p, "categoryId"), brand = num(p, "brandId");
                    return apiRet(indexes(i -> intOf(i, "category_id") == cat && intOf(i, "brand_id") == brand));
                case "getProvices":
                    return apiRet(list("provinces", i -> true));
                case "getCities":
                    return apiRet(cities(str(p, "code")));
                case "getStbOperator":
                    return apiRet(operators(str(p, "code")));
                case "getStbRemoteIndex":
                    return apiRet(stbIndexes(str(p, "cityCode"), str(p, "operatorId")));
                default:
                    return null;
            }
        } catch (IllegalArgumentException e) {
            JsonObject ret = new JsonObject();
            ret.addProperty("code", -1);
            ret.addProperty("message", e.getMessage());
            ret.add("data", null);
            return ret;
        }
    }

    /** The IrBaseRet reply for an IRext API route, or null for an unknown route. */
    private JsonObject irext(String route, Map<String, String> p) {
        try {
            if (route.equals("app_login")) {
                return irextRet(0, "success", login(p));
            }
            checkToken(p);
            int from = num(p, "from", 0), count = num(p, "count", 1000);
            switch (route) {
                case "list_categories":
                    return irextRet(0, "success", slice(categories(), from, count));
                case "list_brands":
                    return irextRet(0, "success", slice(brands(num(p, "categoryId")), from, count));
                case "list_indexes":
                    int cat = num(p, "categoryId");
                    if (cat == 3) {
                        return irextRet(0, "success", slice(stbIndexes(str(p, "cityCode"), str(p, "operatorId")), from, count));
                    }
                    int brand = num(p, "brandId");
                    return irextRet(0, "success", slice(indexes(i -> intOf(i, "category_id") == cat
                            && intOf(i, "brand_id") == brand), from, count));
                case "list_provinces":
                    return irextRet(0, "success", list("provinces", i -> true));
                case "list_cities":
                    return irextRet(0, "success", cities(str(p, "provincePrefix")));
                case "list_operators":
                    return irextRet(0, "success", slice(operators(str(p, "cityCode")), from, count));
                default:
                    return null;
            }
        } catch (IllegalArgumentException e) {
            return irextRet(-1, e.getMessage(), null);
        }
    }

    private JsonObject login(Map<String, String> p) {
        String key = p.get("appKey");
        JsonObject app = key == null ? null : find("apps", "app_key", key);
        if (app == null || !strOf(app, "app_secret").equals(p.get("appSecret"))) {
            throw new IllegalArgumentException("app key or secret is not valid");
        }
        if (app.has("package") && !strOf(app, "package").equals(p.get("androidPackageName"))) {
            throw new IllegalArgumentException("app is not registered for package " + p.get("androidPackageName"));
        }
        int id = nextLoginId.incrementAndGet();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(id, token);
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("token", token);
        return info;
    }

    private void checkToken(Map<String, String> p) {
        String id = p.get("id");
        String token = id == null || !id.matches("-?\\d{1,9}") ? null : tokens.get(Integer.parseInt(id));
        if (token == null || !token.equals(p.get("token"))) {
            throw new IllegalArgumentException("not logged in: invalid id or token");
        }
    }

    private void downloadBin(HttpExchange ex, Map<String, String> p) throws IOException {
        JsonObject index;
        try {
            checkToken(p);
            index = find("indexes", "id", str(p, "indexId"));
        } catch (IllegalArgumentException e) {
            send(ex, 401, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path bin = index == null ? null : binDir.resolve(strOf(index, "binary_md5") + ".bin");
        if (bin == null || !Files.isRegularFile(bin)) {
            send(ex, 404, "text/plain", "no binary for this index".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/octet-stream", Files.readAllBytes(bin));
    }

    private static JsonObject irextRet(int code, String cause, JsonElement entity) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("cause", cause);
        JsonObject ret = new JsonObject();
        ret.add("status", status);
        ret.add("entity", entity);
        return ret;
    }

    private static JsonObject apiRet(JsonArray items) {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", 0);
        ret.addProperty("message", "success");
        ret.add("data", items);
        return ret;
    }

    // ---- queries over the data file ----

    JsonArray categories() {
        JsonArray out = list("categories", i -> true);
        for (JsonElement e : out) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("name_en")) {
                c.add("name_en", c.get("name"));
            }
        }
        return out;
    }

    JsonArray brands(int categoryId) {
        JsonArray out = list("brands", i -> intOf(i, "category_id") == categoryId);
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty("category_name", nameOf("categories", "id", String.valueOf(categoryId)));
        }
        return out;
    }

    JsonArray indexes(Predicate<JsonObject> filter) {
        JsonArray out = list("indexes", filter);
        for (JsonElement e : out) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("category_name", nameOf("categories", "id", i.get("category_id").getAsString()));
            if (i.has("operator_id")) {
                String operator = find("operators", "operator_id", i.get("operator_id").getAsString())
                        .get("operator_name").getAsString();
                i.addProperty("brand_name", operator);
                i.addProperty("operator_name", operator);
                i.addProperty("city_name", nameOf("cities", "code", i.get("city_code").getAsString()));
            } else {
                i.addProperty("brand_name", nameOf("brands", "id", i.get("brand_id").getAsString()));
            }
        }
        return out;
    }

    JsonArray stbIndexes(String cityCode, String operatorId) {
        return indexes(i -> i.has("operator_id") && cityCode.equals(strOf(i, "city_code"))
                && operatorId.equals(strOf(i, "operator_id")));
    }

    JsonArray cities(String provincePrefix) {
        return list("cities", i -> strOf(i, "code").startsWith(provincePrefix));
    }

    JsonArray operators(String cityCode) {
        JsonArray out = list("operators", i -> cityCode.equals(strOf(i, "city_code")));
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty("city_name", nameOf("cities", "code", cityCode));
        }
        return out;
    }

    /** Copies of the table's items that pass the filter, with status 1 unless given. */
    private JsonArray list(String table, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject item = e.getAsJsonObject();
            if (filter.test(item)) {
                JsonObject copy = item.deepCopy();
                if (!copy.has("status")) {
                    copy.addProperty("status", 1);
                }
                out.add(copy);
            }
        }
        return out;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (value.equals(strOf(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String nameOf(String table, String key, String value) {
        JsonObject item = find(table, key, value);
        return item == null ? null : item.get("name").getAsString();
    }

    static JsonArray page(JsonArray items, int page, int pageSize) {
        return slice(items, (page - 1) * pageSize, pageSize);
    }

    static JsonArray slice(JsonArray items, int from, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < items.size() && out.size() < count; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : Integer.MIN_VALUE;
    }

    private static String strOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    // ---- request parameters ----

    static String str(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.isEmpty()) {
            throw new IllegalArgumentException(name + " is required");
        }
        return v;
    }

    static int num(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(str(p, name));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " must be a number");
        }
    }

    static int num(Map<String, String> p, String name, int byDefault) {
        return p.containsKey(name) ? num(p, name) : byDefault;
    }

    /** The JSON object's members as text; an unreadable body gives no members. */
    private static Map<String, String> parseJson(byte[] body) {
        Map<String, String> p = new HashMap<>();
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                    .getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException ignored) {
            // not a JSON object
        }
        return p;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    // ---- transport ----

    private static void streamDownload(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, 0);
        byte[] buf = new byte[16 * 1024];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) (i * 31);
        }
        long end = System.currentTimeMillis() + DOWNLOAD_MAX_MS;
        try (OutputStream out = ex.getResponseBody()) {
            for (long sent = 0; sent < DOWNLOAD_MAX_BYTES && System.currentTimeMillis() < end; sent += buf.length) {
                out.write(buf);
            }
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
