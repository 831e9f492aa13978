// Stands in for the app's backend and file hosts (the HTTP API of api/Endpoints.kt and the hosts of
// extensions/FileDownUtils.kt), which cannot be had: a small server on 127.0.0.1 that answers every
// Endpoints path from the catalog in catalog.json and serves the files under files/ and uploads.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Catalog catalog;
    private final TimeServer time;
    private final Path files;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger uploadCount = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(int port, Path dir) throws IOException {
        catalog = new Catalog(dir.resolve("catalog.json"));
        files = dir.resolve("files").toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
        time = new TimeServer(123);
    }

    public static BackendServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty("backend.dir", "stubs/backend")));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        time.stop();
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path, base);
                return;
            }
            JsonObject req = parseBody(ex, base);
            Object data;
            synchronized (catalog) {
                data = answer(path, req, base);
            }
            if (data == null) {
                send(ex, 404, error("no such endpoint: " + path));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", "success");
            out.add("data", data instanceof String ? new com.google.gson.JsonPrimitive((String) data) : (JsonElement) data);
            send(ex, 200, out);
        } catch (Catalog.NotFound e) {
            send(ex, 404, error(e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e)));
        }
    }

    private Object answer(String path, JsonObject req, String base) {
        switch (path) {
            case "user/login": return catalog.login(req, base);
            case "user/user-update": return catalog.updateUser(req, base);
            case "user/user-info": return catalog.userInfo(req, base);
            case "category/list": return catalog.categoryList(base);
            case "livecategory/list": return catalog.liveCategoryList(base);
            case "theme/like-list": return catalog.likedThemes(req, base);
            case "theme/category": return catalog.themesByCategory(req, base);
            case "theme/getlist": return catalog.themesSorted(req, base);
            case "theme/search": return catalog.searchThemes(req, base);
            case "theme/detail": return catalog.themeLikeStatus(req);
            case "theme/like": return catalog.toggleThemeLike(req);
            case "theme/download": return catalog.themeDownload(req, base);
            case "theme/relatived": return catalog.relatedThemes(req, base);
            case "theme/themeCategory": return catalog.themeCategories(req, base);
            case "theme/homepage": return catalog.themeHomePage(base);
            case "theme/homepageV2": return catalog.homePage(req, base);
            case "widget/category": return catalog.widgetsByCategory(req, base);
            case "widget/list": return catalog.widgetsSorted(req, base);
            case "widget/homepageV2": return catalog.widgetHome(base);
            case "widget/like": return catalog.widgetLike(req, true);
            case "widget/like-status": return catalog.widgetLike(req, false);
            case "widget/download": return catalog.widgetDownload(req, base);
            case "review/add": return catalog.addReview(req);
            case "review/list": return catalog.themeReviews(req, base);
            case "review/listByUser": return catalog.reviewsByUser(req, base);
            case "review/timeline": return catalog.reviewTimeline(req, base);
            case "review/delete": return catalog.deleteReview(req, base);
            case "upload/image": return uploadImage(req, base);
            case "icon/add": return catalog.shareIcon(req);
            case "icon/delete": return catalog.deleteIcon(req);
            case "icon/hashtag": return catalog.iconsByHashtag(req, base);
            case "icon/timeline": return catalog.iconTimeline(req, base);
            case "icon/list": return catalog.iconsByUser(req, base);
            case "icon/like": return catalog.toggleIconLike(req);
            case "report/add": return catalog.reportIcon(req);
            case "live/homepage": return catalog.wallpaperHome(req, base);
            case "live/list":
            case "live/category": return catalog.wallpapers(req, base);
            case "live/like": return catalog.wallpaperLike(req, true);
            case "live/like-status": return catalog.wallpaperLike(req, false);
            case "live/download": return catalog.wallpaperDownload(req, base);
            case "wallpaper/homepage": return catalog.wallpaperCategoriesFull(base);
            case "live/homepageWallpaper": return catalog.wallpaperCategoryPage(false, base);
            case "live/homepageLiveWallpaper": return catalog.wallpaperCategoryPage(true, base);
            default: return null;
        }
    }

    private JsonObject uploadImage(JsonObject req, String base) {
        JsonElement key = req.get("__upload");
        if (key == null) throw new IllegalArgumentException("no file part");
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "uploads/" + key.getAsString());
        return o;
    }

    private void serveFile(HttpExchange ex, String path, String base) throws IOException {
        if (path.equals("ColorWidget/1Gif/gif.json") || path.equals("config/more_app.json")) {
            JsonElement data;
            synchronized (catalog) {
                data = path.startsWith("config/") ? catalog.moreApps(base) : catalog.gifWidgets();
            }
            JsonObject out = new JsonObject();
            if (path.startsWith("config/")) {
                out = data.getAsJsonObject();
            } else {
                out.addProperty("status", "success");
                out.add("data", data);
            }
            send(ex, 200, out);
            return;
        }
        byte[] body;
        String type;
        if (path.startsWith("uploads/") && uploads.containsKey(path.substring(8))) {
            body = uploads.get(path.substring(8));
            type = uploadTypes.get(path.substring(8));
        } else {
            String rel = path.startsWith("files/") ? path.substring(6) : path.startsWith("ColorWidget/") ? path : null;
            Path f = rel == null ? null : files.resolve(rel).normalize();
            if (f == null || !f.startsWith(files) || !Files.isRegularFile(f)) {
                send(ex, 404, error("no such file: " + path));
                return;
            }
            body = Files.readAllBytes(f);
            type = contentType(f.getFileName().toString());
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    private JsonObject parseBody(HttpExchange ex, String base) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        JsonObject req = new JsonObject();
        for (Map.Entry<String, String> q : form(ex.getRequestURI().getRawQuery()).entrySet()) {
            req.addProperty(q.getKey(), q.getValue());
        }
        if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) readMultipart(body, m.group(1), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> f : form(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                req.addProperty(f.getKey(), f.getValue());
            }
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
        }
        return req;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new java.util.LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void readMultipart(byte[] body, String boundary, JsonObject req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (file.find()) {
                String key = uploadCount.incrementAndGet() + "_" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(key, content);
                uploadTypes.put(key, ctype.find() ? ctype.group(1).trim() : contentType(file.group(1)));
                req.addProperty("__upload", key);
            } else if (name.find()) {
                req.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
