// Stands in for the data side of the app's backend (the server behind api/Endpoints.kt): it holds
// the catalog from catalog.json in memory and answers each call by filtering, sorting and paging it;
// likes, downloads, reviews, reports, users and shared icons change that memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Catalog {
    static final class NotFound extends RuntimeException {
        NotFound(String what) {
            super(what + " not found");
        }
    }

    private final List<JsonObject> categories, banners, themes, widgets, gifWidgets, wallpapers, moreApps;
    private final List<JsonObject> reviews, icons, reports = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Set<String>>> likes = new HashMap<>();
    private int nextId = 1000;

    Catalog(Path file) throws IOException {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        categories = list(root, "categories");
        banners = list(root, "banners");
        themes = list(root, "themes");
        widgets = list(root, "widgets");
        gifWidgets = list(root, "gifWidgets");
        wallpapers = list(root, "wallpapers");
        moreApps = list(root, "moreApps");
        reviews = list(root, "reviews");
        icons = list(root, "icons");
        for (JsonObject u : list(root, "users")) users.put(str(u, "_id", ""), u);
        JsonObject seeded = root.getAsJsonObject("likes");
        for (String kind : new String[]{"themes", "icons", "widgets", "wallpapers"}) {
            Map<String, Set<String>> m = new HashMap<>();
            JsonObject k = seeded == null ? null : seeded.getAsJsonObject(kind);
            if (k != null) {
                for (Map.Entry<String, JsonElement> e : k.entrySet()) {
                    Set<String> who = new LinkedHashSet<>();
                    for (JsonElement w : e.getValue().getAsJsonArray()) who.add(w.getAsString());
                    m.put(e.getKey(), who);
                }
            }
            likes.put(kind, m);
        }
    }


    static String str(JsonObject o, String key, String def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static int num(JsonObject o, String key, int def) {
        String v = str(o, key, null);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = root.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(page - 1, 0) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String abs(String path, String base) {
        if (path == null) return "";
        return path.startsWith("http://") || path.startsWith("https://") || path.isEmpty() ? path : base + path;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private JsonObject find(List<JsonObject> items, String id, String what) {
        for (JsonObject o : items) if (str(o, "_id", "").equals(id)) return o;
        throw new NotFound(what + " " + id);
    }

    private Set<String> likers(String kind, String id) {
        return likes.get(kind).computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private boolean toggleLike(String kind, String id, String who) {
        Set<String> s = likers(kind, id);
        if (!s.remove(who)) s.add(who);
        return s.contains(who);
    }

    private static void bump(JsonObject o, String key) {
        o.addProperty(key, num(o, key, 0) + 1);
    }


    private String categoryName(String requested) {
        if (requested == null || requested.isBlank()) return null;
        for (JsonObject c : categories) {
            if (str(c, "_id", "").equals(requested) || str(c, "name", "").equalsIgnoreCase(requested)) {
                return str(c, "name", requested);
            }
        }
        return requested;
    }

    private static boolean inCategory(List<String> names, String category) {
        return category == null || names.stream().anyMatch(n -> n.equalsIgnoreCase(category));
    }

    private JsonObject categoryView(JsonObject c, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(c, "_id", ""));
        o.addProperty("image", abs(str(c, "image", ""), base));
        o.addProperty("order", num(c, "order", 0));
        o.addProperty("title", str(c, "name", ""));
        o.addProperty("name", str(c, "name", ""));
        return o;
    }

    private List<JsonObject> orderedCategories() {
        return categories.stream().sorted(Comparator.comparingInt(c -> num(c, "order", 0))).collect(Collectors.toList());
    }

    JsonArray categoryList(String base) {
        return array(orderedCategories().stream().map(c -> categoryView(c, base)).collect(Collectors.toList()));
    }

    JsonArray liveCategoryList(String base) {
        return array(orderedCategories().stream()
                .filter(c -> wallpapers.stream().anyMatch(w -> isLive(w) && inCategory(List.of(str(w, "category", "")), str(c, "name", ""))))
                .map(c -> categoryView(c, base)).collect(Collectors.toList()));
    }


    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private List<JsonObject> reviewsOf(String themeId) {
        return reviews.stream().filter(r -> str(r, "theme", "").equals(themeId)).collect(Collectors.toList());
    }

    private double rateAvg(String themeId) {
        return reviewsOf(themeId).stream().mapToInt(r -> num(r, "rate", 0)).average().orElse(0);
    }

    JsonObject themeView(JsonObject t, String base) {
        String id = str(t, "_id", ""), folder = str(t, "folder", ""), url = base + "files/themes/";
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.addProperty("downloads", num(t, "downloads", 0));
        o.addProperty("folder", folder);
        o.addProperty("isFree", t.get("isFree").getAsBoolean());
        for (String k : new String[]{"numberIcon", "preview", "wallpaper", "widgetBig", "widgetMedium", "widgetSmall"}) {
            o.addProperty(k, num(t, k, 0));
        }
        o.addProperty("title", str(t, "title", ""));
        o.add("genres", t.get("genres").deepCopy());
        o.add("apps", t.get("apps").deepCopy());
        o.addProperty("url", url);
        o.addProperty("textColor", str(t, "textColor", null));
        o.addProperty("like_count", likers("themes", id).size());
        o.addProperty("rate_count", reviewsOf(id).size());
        o.addProperty("rate_avg", (float) rateAvg(id));
        JsonArray previews = new JsonArray(), walls = new JsonArray();
        for (int i = 1; i <= num(t, "preview", 0); i++) previews.add(url + folder + "/theme" + i + "-min.png");
        for (int i = 1; i <= num(t, "wallpaper", 0); i++) walls.add(url + folder + "/wallpaper" + i + "-min.png");
        o.add("listPreviewImage", previews);
        o.add("listWallpaper", walls);
        return o;
    }

    private List<JsonObject> themesFor(String appId) {
        return themes.stream().filter(t -> appId == null || appId.isBlank() || strings(t, "apps").contains(appId))
                .collect(Collectors.toList());
    }

    private Comparator<JsonObject> themeOrder(String sort) {
        switch (sort == null ? "" : sort.trim()) {
            case "0": return Comparator.comparingLong((JsonObject t) -> num(t, "createdAt", 0)).reversed();
            case "1": return Comparator.comparingInt((JsonObject t) -> num(t, "downloads", 0)).reversed();
            case "2": return Comparator.comparingInt((JsonObject t) -> likers("themes", str(t, "_id", "")).size()).reversed();
            case "3": return Comparator.comparingDouble((JsonObject t) -> rateAvg(str(t, "_id", ""))).reversed();
            default: return (a, b) -> 0;
        }
    }

    private JsonArray themePage(List<JsonObject> list, String sort, int page, int size, String base) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(themeOrder(sort));
        return array(page(sorted, page, size).stream().map(t -> themeView(t, base)).collect(Collectors.toList()));
    }

    JsonArray themesByCategory(JsonObject req, String base) {
        String cat = categoryName(str(req, "category", null));
        List<JsonObject> l = themesFor(str(req, "appId", null)).stream()
                .filter(t -> inCategory(strings(t, "genres"), cat)).collect(Collectors.toList());
        return themePage(l, str(req, "sort", "1"), num(req, "page", 1), num(req, "numberItem", 10), base);
    }

    JsonArray themesSorted(JsonObject req, String base) {
        return themePage(themesFor(str(req, "appId", null)), str(req, "sort", "1"), num(req, "page", 1), num(req, "numberItem", 10), base);
    }

    JsonArray searchThemes(JsonObject req, String base) {
        String key = str(req, "keyword", "").trim().toLowerCase(Locale.ROOT);
        String cat = categoryName(str(req, "category", null));
        List<JsonObject> l = themesFor(str(req, "appId", null)).stream()
                .filter(t -> inCategory(strings(t, "genres"), cat))
                .filter(t -> str(t, "title", "").toLowerCase(Locale.ROOT).contains(key)
                        || str(t, "folder", "").toLowerCase(Locale.ROOT).contains(key)
                        || strings(t, "genres").stream().anyMatch(g -> g.toLowerCase(Locale.ROOT).contains(key)))
                .collect(Collectors.toList());
        return themePage(l, null, num(req, "page", 1), num(req, "numberItem", 5), base);
    }

    JsonArray likedThemes(JsonObject req, String base) {
        String user = str(req, "userId", "");
        List<JsonObject> l = themes.stream().filter(t -> likers("themes", str(t, "_id", "")).contains(user)).collect(Collectors.toList());
        return themePage(l, null, num(req, "page", 1), num(req, "numberItem", 10), base);
    }

    private JsonObject likeResult(String kind, String id, String who) {
        JsonObject o = new JsonObject();
        o.addProperty("like_count", likers(kind, id).size());
        o.addProperty("_id", id);
        o.addProperty("is_liked", likers(kind, id).contains(who) ? 1 : ("themes".equals(kind) ? -1 : 0));
        return o;
    }

    JsonObject themeLikeStatus(JsonObject req) {
        String id = str(find(themes, str(req, "themeId", ""), "theme"), "_id", "");
        return likeResult("themes", id, str(req, "userId", ""));
    }

    JsonObject toggleThemeLike(JsonObject req) {
        String id = str(find(themes, str(req, "themeId", ""), "theme"), "_id", "");
        toggleLike("themes", id, str(req, "userId", ""));
        return likeResult("themes", id, str(req, "userId", ""));
    }

    JsonObject themeDownload(JsonObject req, String base) {
        JsonObject t = find(themes, str(req, "themeId", ""), "theme");
        bump(t, "downloads");
        return themeView(t, base);
    }

    JsonArray relatedThemes(JsonObject req, String base) {
        JsonObject t = find(themes, str(req, "themeId", ""), "theme");
        List<String> genres = strings(t, "genres");
        Map<JsonObject, Long> shared = new LinkedHashMap<>();
        for (JsonObject o : themesFor(str(req, "appId", null))) {
            long n = strings(o, "genres").stream().filter(genres::contains).count();
            if (o == t || n > 0) shared.put(o, n);
        }
        return array(shared.keySet().stream()
                .sorted(Comparator.comparingLong((JsonObject o) -> shared.get(o)).reversed()
                        .thenComparing(Comparator.comparingInt((JsonObject o) -> num(o, "downloads", 0)).reversed()))
                .map(o -> themeView(o, base)).collect(Collectors.toList()));
    }

    JsonArray themeCategories(JsonObject req, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject c : orderedCategories()) {
            String name = str(c, "name", "");
            List<JsonObject> l = themesFor(str(req, "appId", null)).stream()
                    .filter(t -> inCategory(strings(t, "genres"), name)).collect(Collectors.toList());
            if (l.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.add("themes", themePage(l, "1", 1, l.size(), base));
            o.addProperty("category", name);
            out.add(o);
        }
        return out;
    }

    JsonObject themeHomePage(String base) {
        JsonObject o = new JsonObject();
        JsonArray tabs = new JsonArray();
        String[][] sorts = {{"Categories", "-1"}, {"Newest", "0"}, {"Popular", "1"}, {"Most liked", "2"}, {"Top rated", "3"}};
        for (String[] sort : sorts) {
            JsonObject tab = new JsonObject();
            tab.addProperty("title", sort[0]);
            tab.addProperty("sort", sort[1]);
            tabs.add(tab);
        }
        o.add("suggestion", tabs);
        o.add("categories", categoryList(base));
        return o;
    }

    JsonObject homePage(JsonObject req, String base) {
        List<JsonObject> l = themesFor(str(req, "appId", null));
        JsonObject o = new JsonObject();
        JsonArray b = new JsonArray();
        for (JsonObject banner : banners) {
            JsonObject x = new JsonObject();
            x.addProperty("category", str(banner, "category", ""));
            x.addProperty("image", abs(str(banner, "image", ""), base));
            b.add(x);
        }
        o.add("banners", b);
        o.add("hotThemes", themePage(l, "1", 1, 10, base));
        o.add("newThemes", themePage(l, "0", 1, 10, base));
        o.add("icons", themePage(l.stream().filter(t -> num(t, "numberIcon", 0) > 0).collect(Collectors.toList()), "2", 1, 10, base));
        o.add("forU", themePage(l, "3", 1, 10, base));
        return o;
    }


    JsonObject widgetView(JsonObject w, String base) {
        String id = str(w, "_id", ""), folder = str(w, "folder", ""), url = base + "files/widgets/";
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.addProperty("id", id);
        o.addProperty("title", str(w, "title", ""));
        o.addProperty("category", str(w, "category", ""));
        o.addProperty("type", num(w, "type", 0));
        o.addProperty("style", num(w, "style", 0));
        o.addProperty("folder", folder);
        o.addProperty("color", folder);
        o.addProperty("url", url);
        o.addProperty("image", id);
        o.addProperty("smallImage", url + folder + "/small_" + id + ".png");
        o.addProperty("mediumImage", url + folder + "/medium_" + id + ".png");
        o.addProperty("bigImage", url + folder + "/big_" + id + ".png");
        o.addProperty("textColor", str(w, "textColor", null));
        o.addProperty("colorText", str(w, "textColor", null));
        o.addProperty("coin", num(w, "coin", 0));
        o.addProperty("typeSizeWidget", num(w, "typeSizeWidget", 0));
        o.addProperty("like_count", likers("widgets", id).size());
        o.addProperty("downloads", num(w, "downloads", 0));
        o.addProperty("createdAt", num(w, "createdAt", 0));
        return o;
    }

    private Comparator<JsonObject> order(String kind, int sort) {
        switch (sort) {
            case 0: return Comparator.comparingLong((JsonObject t) -> num(t, "createdAt", 0)).reversed();
            case 1: return Comparator.comparingInt((JsonObject t) -> num(t, "downloads", 0)).reversed();
            case 2: return Comparator.comparingInt((JsonObject t) -> likers(kind, str(t, "_id", "")).size()).reversed();
            default: return (a, b) -> 0;
        }
    }

    private JsonArray widgetPage(Predicate<JsonObject> keep, int sort, int page, int size, String base) {
        List<JsonObject> l = widgets.stream().filter(keep).sorted(order("widgets", sort)).collect(Collectors.toList());
        return array(page(l, page, size).stream().map(w -> widgetView(w, base)).collect(Collectors.toList()));
    }

    JsonArray widgetsByCategory(JsonObject req, String base) {
        String cat = categoryName(str(req, "category", null));
        return widgetPage(w -> inCategory(List.of(str(w, "category", "")), cat), num(req, "sort", 1),
                num(req, "page", 1), num(req, "numberItem", 12), base);
    }

    JsonArray widgetsSorted(JsonObject req, String base) {
        return widgetPage(w -> true, num(req, "sort", 1), num(req, "page", 1), num(req, "numberItem", 10), base);
    }

    JsonArray widgetHome(String base) {
        JsonArray out = new JsonArray();
        for (JsonObject c : orderedCategories()) {
            String name = str(c, "name", "");
            JsonArray l = widgetPage(w -> inCategory(List.of(str(w, "category", "")), name), 1, 1, 6, base);
            if (l.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("category", name);
            o.add("widgets", l);
            out.add(o);
        }
        return out;
    }

    private JsonObject likeStatus(String kind, String id, String device) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.addProperty("is_liked", likers(kind, id).contains(device) ? 1 : -1);
        o.addProperty("like_count", likers(kind, id).size());
        return o;
    }

    JsonObject widgetLike(JsonObject req, boolean toggle) {
        String id = str(find(widgets, str(req, "widgetId", ""), "widget"), "_id", "");
        if (toggle) toggleLike("widgets", id, str(req, "deviceId", ""));
        return likeStatus("widgets", id, str(req, "deviceId", ""));
    }

    JsonObject widgetDownload(JsonObject req, String base) {
        JsonObject w = find(widgets, str(req, "widgetId", ""), "widget");
        bump(w, "downloads");
        return widgetView(w, base);
    }

    JsonArray gifWidgets() {
        JsonArray out = new JsonArray();
        for (JsonObject g : gifWidgets) {
            JsonObject o = new JsonObject();
            o.addProperty("folder", str(g, "folder", ""));
            o.addProperty("images", num(g, "images", 0));
            out.add(o);
        }
        return out;
    }


    private static boolean isLive(JsonObject w) {
        return w.get("isLive").getAsBoolean();
    }

    private static boolean ofType(JsonObject w, int type) {
        return isLive(w) == (type == 1);
    }

    JsonObject wallpaperView(JsonObject w, String base) {
        String id = str(w, "_id", "");
        JsonObject o = new JsonObject();
        o.addProperty("url", base + (isLive(w) ? "files/live/" : "files/wallpapers/"));
        o.addProperty("folder", str(w, "folder", ""));
        o.addProperty("views", num(w, "views", 0));
        o.addProperty("downloads", num(w, "downloads", 0));
        o.addProperty("like_count", likers("wallpapers", id).size());
        o.addProperty("isFree", w.get("isFree").getAsBoolean());
        o.addProperty("isLive", isLive(w));
        o.addProperty("_id", id);
        o.addProperty("image", str(w, "image", ""));
        o.addProperty("category", str(w, "category", ""));
        return o;
    }

    private List<JsonObject> wallpaperList(Predicate<JsonObject> keep, String kind, int sort) {
        return wallpapers.stream().filter(keep).sorted(order(kind, sort)).collect(Collectors.toList());
    }

    private JsonArray wallpaperArray(List<JsonObject> l, String base) {
        return array(l.stream().map(w -> wallpaperView(w, base)).collect(Collectors.toList()));
    }

    JsonArray wallpapers(JsonObject req, String base) {
        String cat = categoryName(str(req, "category", null));
        int type = num(req, "type", 2);
        List<JsonObject> l = wallpaperList(w -> ofType(w, type) && inCategory(List.of(str(w, "category", "")), cat),
                "wallpapers", num(req, "sort", 1));
        return wallpaperArray(page(l, num(req, "page", 1), num(req, "numberItem", 10)), base);
    }

    JsonObject wallpaperHome(JsonObject req, String base) {
        int type = num(req, "type", 2);
        JsonObject o = new JsonObject();
        o.add("trending", wallpaperArray(page(wallpaperList(w -> ofType(w, type), "wallpapers", -1).stream()
                .sorted(Comparator.comparingInt((JsonObject w) -> num(w, "views", 0)).reversed())
                .collect(Collectors.toList()), 1, 10), base));
        o.add("download", wallpaperArray(page(wallpaperList(w -> ofType(w, type), "wallpapers", 1), 1, 10), base));
        o.add("favorites", wallpaperArray(page(wallpaperList(w -> ofType(w, type), "wallpapers", 2), 1, 10), base));
        o.add("newest", wallpaperArray(page(wallpaperList(w -> ofType(w, type), "wallpapers", 0), 1, 10), base));
        return o;
    }

    JsonArray wallpaperCategoriesFull(String base) {
        JsonArray out = new JsonArray();
        for (JsonObject c : orderedCategories()) {
            JsonObject o = categoryView(c, base);
            o.remove("name");
            String name = str(c, "name", "");
            o.add("wallpapers", wallpaperArray(wallpaperList(w -> !isLive(w) && inCategory(List.of(str(w, "category", "")), name), "wallpapers", 0), base));
            out.add(o);
        }
        return out;
    }

    JsonArray wallpaperCategoryPage(boolean live, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject c : orderedCategories()) {
            String name = str(c, "name", "");
            List<JsonObject> l = wallpaperList(w -> isLive(w) == live && inCategory(List.of(str(w, "category", "")), name), "wallpapers", 0);
            if (l.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("category", name);
            o.add("wallpapers", wallpaperArray(page(l, 1, 6), base));
            o.addProperty("isShowSeeAll", l.size() > 6);
            out.add(o);
        }
        return out;
    }

    JsonObject wallpaperLike(JsonObject req, boolean toggle) {
        String id = str(find(wallpapers, str(req, "wallpaperId", ""), "wallpaper"), "_id", "");
        if (toggle) toggleLike("wallpapers", id, str(req, "deviceId", ""));
        return likeStatus("wallpapers", id, str(req, "deviceId", ""));
    }

    JsonObject wallpaperDownload(JsonObject req, String base) {
        JsonObject w = find(wallpapers, str(req, "wallpaperId", ""), "wallpaper");
        bump(w, "downloads");
        return wallpaperView(w, base);
    }


    private JsonObject infoOf(JsonObject u, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(u, "name", ""));
        o.addProperty("avatar", abs(str(u, "avatar", ""), base));
        o.addProperty("_id", str(u, "_id", ""));
        o.addProperty("__v", 0);
        o.addProperty("token", str(u, "token", ""));
        return o;
    }

    private JsonObject userRef(String id, String base) {
        JsonObject u = users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("name", u == null ? "" : str(u, "name", ""));
        o.addProperty("avatar", u == null ? "" : abs(str(u, "avatar", ""), base));
        o.addProperty("_id", id);
        return o;
    }

    private JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new NotFound("user " + id);
        return u;
    }

    JsonObject login(JsonObject req, String base) {
        String type = str(req, "type", ""), token = str(req, "token", "");
        for (JsonObject u : users.values()) {
            if (str(u, "type", "").equals(type) && str(u, "token", "").equals(token)) return infoOf(u, base);
        }
        JsonObject u = new JsonObject();
        u.addProperty("_id", newId("u"));
        u.addProperty("name", "");
        u.addProperty("avatar", "");
        u.addProperty("type", type);
        u.addProperty("token", token);
        users.put(str(u, "_id", ""), u);
        return infoOf(u, base);
    }

    JsonObject updateUser(JsonObject req, String base) {
        JsonObject u = user(str(req, "userId", str(req, "_id", "")));
        u.addProperty("name", str(req, "name", str(u, "name", "")));
        u.addProperty("avatar", str(req, "avatar", str(u, "avatar", "")));
        return infoOf(u, base);
    }

    JsonObject userInfo(JsonObject req, String base) {
        return infoOf(user(str(req, "userId", "")), base);
    }


    private JsonObject reviewContent(JsonObject r, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(r, "_id", ""));
        o.addProperty("theme", str(r, "theme", ""));
        o.add("user", userRef(str(r, "user", ""), base));
        o.addProperty("review", str(r, "review", ""));
        o.addProperty("rate", num(r, "rate", 0));
        o.addProperty("createdAt", num(r, "createdAt", 0));
        return o;
    }

    private JsonObject reviewWithTheme(JsonObject r, String base) {
        JsonObject o = reviewContent(r, base);
        o.add("theme", themeView(find(themes, str(r, "theme", ""), "theme"), base));
        return o;
    }

    private List<JsonObject> newestReviews(Predicate<JsonObject> keep) {
        return reviews.stream().filter(keep).sorted(Comparator.comparingLong((JsonObject r) -> num(r, "createdAt", 0)).reversed())
                .collect(Collectors.toList());
    }

    JsonObject addReview(JsonObject req) {
        JsonObject t = find(themes, str(req, "themeId", ""), "theme");
        JsonObject r = new JsonObject();
        r.addProperty("_id", newId("r"));
        r.addProperty("theme", str(t, "_id", ""));
        r.addProperty("user", str(req, "userId", ""));
        r.addProperty("review", str(req, "review", ""));
        r.addProperty("rate", Math.max(1, Math.min(5, num(req, "rate", 5))));
        r.addProperty("createdAt", now());
        reviews.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(r, "_id", ""));
        o.addProperty("theme", str(r, "theme", ""));
        o.addProperty("user", str(r, "user", ""));
        o.addProperty("review", str(r, "review", ""));
        o.addProperty("rate", (float) num(r, "rate", 0));
        o.addProperty("createdAd", num(r, "createdAt", 0));
        o.addProperty("__v", 0);
        return o;
    }

    JsonArray themeReviews(JsonObject req, String base) {
        String theme = str(req, "themeId", "");
        return array(page(newestReviews(r -> str(r, "theme", "").equals(theme)), num(req, "page", 1), num(req, "numberItem", 10))
                .stream().map(r -> reviewContent(r, base)).collect(Collectors.toList()));
    }

    JsonArray reviewsByUser(JsonObject req, String base) {
        String user = str(req, "userId", "");
        return array(page(newestReviews(r -> str(r, "user", "").equals(user)), num(req, "page", 1), num(req, "numberItem", 10))
                .stream().map(r -> reviewWithTheme(r, base)).collect(Collectors.toList()));
    }

    JsonArray reviewTimeline(JsonObject req, String base) {
        return array(page(newestReviews(r -> true), num(req, "page", 1), num(req, "numberItem", 10))
                .stream().map(r -> reviewWithTheme(r, base)).collect(Collectors.toList()));
    }

    JsonObject deleteReview(JsonObject req, String base) {
        JsonObject r = find(reviews, str(req, "commentId", ""), "review");
        JsonObject o = reviewWithTheme(r, base);
        reviews.remove(r);
        return o;
    }


    private JsonObject iconView(JsonObject ic, String viewer, String base) {
        String id = str(ic, "_id", "");
        JsonObject o = new JsonObject();
        o.addProperty("_id", id);
        o.add("user", userRef(str(ic, "user", ""), base));
        o.addProperty("content", str(ic, "content", ""));
        o.addProperty("image", abs(str(ic, "image", ""), base));
        o.addProperty("hashtag", str(ic, "hashtag", ""));
        o.addProperty("createdAt", ic.get("createdAt").getAsLong());
        o.addProperty("like_count", likers("icons", id).size());
        o.addProperty("is_liked", likers("icons", id).contains(viewer) ? 1 : 0);
        o.addProperty("__v", 0);
        return o;
    }

    private static boolean hasTag(JsonObject ic, String tag) {
        for (String w : tag.trim().split("[\\s,]+")) {
            String want = w.replaceFirst("^#", "").toLowerCase(Locale.ROOT);
            for (String t : str(ic, "hashtag", "").split("[\\s,]+")) {
                if (!want.isEmpty() && t.replaceFirst("^#", "").toLowerCase(Locale.ROOT).equals(want)) return true;
            }
        }
        return false;
    }

    private JsonArray iconPage(Predicate<JsonObject> keep, JsonObject req, String viewer, String base) {
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject i) -> i.get("createdAt").getAsLong()).reversed();
        Comparator<JsonObject> c = num(req, "sort", 0) == 1
                ? Comparator.comparingInt((JsonObject i) -> likers("icons", str(i, "_id", "")).size()).reversed().thenComparing(newest)
                : newest;
        List<JsonObject> l = icons.stream().filter(keep).sorted(c).collect(Collectors.toList());
        return array(page(l, num(req, "page", 1), num(req, "numberItem", 10)).stream()
                .map(i -> iconView(i, viewer, base)).collect(Collectors.toList()));
    }

    JsonArray iconTimeline(JsonObject req, String base) {
        return iconPage(i -> true, req, str(req, "userId", ""), base);
    }

    JsonArray iconsByHashtag(JsonObject req, String base) {
        String tag = str(req, "hashtag", "");
        return iconPage(i -> hasTag(i, tag), req, str(req, "userId", ""), base);
    }

    JsonArray iconsByUser(JsonObject req, String base) {
        String user = str(req, "userId", "");
        return iconPage(i -> str(i, "user", "").equals(user), req, str(req, "loginId", ""), base);
    }

    JsonObject shareIcon(JsonObject req) {
        JsonObject ic = new JsonObject();
        ic.addProperty("_id", newId("i"));
        ic.addProperty("user", str(req, "userId", ""));
        ic.addProperty("content", str(req, "content", ""));
        ic.addProperty("image", str(req, "image", ""));
        ic.addProperty("hashtag", str(req, "hashtag", ""));
        ic.addProperty("createdAt", now());
        icons.add(ic);
        JsonObject o = new JsonObject();
        o.addProperty("_id", str(ic, "_id", ""));
        o.addProperty("user", str(ic, "user", ""));
        o.addProperty("content", str(ic, "content", ""));
        o.addProperty("image", str(ic, "image", ""));
        o.addProperty("createdAt", ic.get("createdAt").getAsLong());
        o.addProperty("__v", 0);
        return o;
    }

    String deleteIcon(JsonObject req) {
        JsonObject ic = find(icons, str(req, "iconId", ""), "icon");
        icons.remove(ic);
        likes.get("icons").remove(str(ic, "_id", ""));
        return str(ic, "_id", "");
    }

    JsonObject toggleIconLike(JsonObject req) {
        String id = str(find(icons, str(req, "iconId", ""), "icon"), "_id", "");
        toggleLike("icons", id, str(req, "userId", ""));
        return likeResult("icons", id, str(req, "userId", ""));
    }

    JsonObject reportIcon(JsonObject req) {
        String icon = str(find(icons, str(req, "iconId", ""), "icon"), "_id", "");
        JsonObject o = new JsonObject();
        o.addProperty("content", str(req, "content", ""));
        o.addProperty("_id", newId("rp"));
        o.addProperty("user", str(req, "userId", ""));
        o.addProperty("icon", icon);
        o.addProperty("createdAt", Instant.ofEpochSecond(now()).toString());
        o.addProperty("__v", 0);
        reports.add(o);
        return o;
    }


    JsonObject moreApps(String base) {
        JsonArray l = new JsonArray();
        for (JsonObject m : moreApps) {
            JsonObject o = m.deepCopy();
            o.remove("color");
            o.addProperty("icon", abs(str(m, "icon", ""), base));
            o.addProperty("image", abs(str(m, "image", ""), base));
            l.add(o);
        }
        JsonObject config = new JsonObject();
        config.add("config_more", l);
        JsonObject o = new JsonObject();
        o.add("config", config);
        return o;
    }
}
