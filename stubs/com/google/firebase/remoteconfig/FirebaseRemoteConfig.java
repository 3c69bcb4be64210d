// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which Maven Central
// does not serve. It answers with the defaults it was given (setDefaultsAsync: an XML resource of
// <entry><key/><value/></entry> elements, read through the application's Resources) unless values
// are stored for it: those are the values of the JSON file {"key": "value", ...} named by the system
// property "firebase.remoteconfig.values" (no property: no stored values). The file is read again
// when the property changes, and fetch / fetchAndActivate read it again.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FirebaseRemoteConfig {

    /** Names the JSON file holding the values stored for Remote Config. */
    public static final String VALUES_PROPERTY = "firebase.remoteconfig.values";

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private String activeSource;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Reads the resource on the calling thread and returns an already completed task, where
     * Firebase sets defaults in the background.
     */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return Tasks.forException(new IllegalStateException("no application to read defaults from"));
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = application.getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "entry".equals(parser.getName())) {
                    key = null;
                    value = null;
                } else if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName()) && key != null) {
                    read.put(key, value == null ? "" : value);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "defaults not read", e);
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        syncStoredValues();
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /**
     * minimumFetchIntervalInSeconds is ignored and every call reads the file again, where Firebase
     * serves cached values until that interval since the last fetch has passed.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        syncStoredValues();
        try {
            fetched = readStoredValues(System.getProperty(VALUES_PROPERTY));
            return Tasks.forResult(null);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "fetch failed", e);
            return Tasks.forException(e);
        }
    }

    /** Completes with true when the values it activated differ from the ones active before. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch(0L);
        if (!fetch.isSuccessful()) {
            return Tasks.forException(Objects.requireNonNull(fetch.getException()));
        }
        boolean changed = !fetched.equals(active);
        // Fetched values become active only here, as there is no activate method, which Firebase
        // provides for use after a separate fetch.
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** Takes the stored values as active when the property names another file than before. */
    private void syncStoredValues() {
        // A newly named file becomes active at once on any call, with no fetch or activate, unlike
        // Firebase, whose values change only on activation.
        String source = System.getProperty(VALUES_PROPERTY);
        if (Objects.equals(source, activeSource)) {
            return;
        }
        activeSource = source;
        try {
            active = readStoredValues(source);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "stored values not read from " + source, e);
            active = new HashMap<>();
        }
    }

    private static Map<String, String> readStoredValues(String path) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (path == null) {
            return values;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonNull()) {
                    continue;
                }
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return values;
    }
}
