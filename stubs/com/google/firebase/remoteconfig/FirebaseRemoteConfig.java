// Stand-in for Firebase Remote Config (not served): the defaults are read from the XML resource
// (<defaultsMap> of <entry><key/><value/></entry>) given to setDefaultsAsync; fetchAndActivate
// asks the stand-in backend (at the base_url setting) for config/<key>.json of each default key,
// and a value it serves is taken over the default (a key it does not serve keeps the default).
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;
import org.xmlpull.v1.XmlPullParser;

/**
 * getString prefers a fetched value, then a default, then an empty string, and the typed getters
 * parse that string. Fetched values are only ever added, so a key that a later fetch misses keeps
 * its old value, where Firebase replaces the whole active config.
 */
public final class FirebaseRemoteConfig {
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> fetched = new ConcurrentHashMap<>();
    private final Context context;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(currentApplication());
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to read the defaults from", e);
        }
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /**
     * Settings are ignored here, where Firebase applies the fetch timeout and minimum fetch
     * interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(ForkJoinPool.commonPool(), () -> {
            String base = context.getString(context.getResources().getIdentifier("base_url", "string", context.getPackageName()));
            Map<String, String> values = new HashMap<>();
            for (String key : defaults.keySet()) {
                HttpURLConnection c = (HttpURLConnection) new URL(base + "config/" + key + ".json").openConnection();
                try {
                    if (c.getResponseCode() != 200) continue;
                    try (InputStream in = c.getInputStream()) {
                        values.put(key, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                } finally {
                    c.disconnect();
                }
            }
            fetched.putAll(values);
            // True when any key was served, unlike Firebase, which reports whether this call
            // activated newly fetched values.
            return !values.isEmpty();
        });
    }

    public String getString(String key) {
        String value = fetched.containsKey(key) ? fetched.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE_VALUES.contains(getString(key).toLowerCase());
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
