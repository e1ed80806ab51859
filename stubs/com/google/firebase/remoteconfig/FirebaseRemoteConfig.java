// Stand-in for Firebase Remote Config (not served on Maven Central here): only the members this app calls.
// Only the defaults are served: fetch and activate succeed with nothing new.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final int VALUE_SOURCE_DEFAULT = 1;
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    /**
     * Runs at once and merges into defaults set earlier, whereas Firebase's setDefaultsAsync
     * replaces the previous defaults.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        defaults.putAll(DefaultsXmlParser.getDefaultsFromXml(context, resourceId));
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    /**
     * Only "true", in any case, gives true here; Firebase also reads values such as "1" or "yes"
     * as true.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> e : defaults.entrySet()) {
            String value = e.getValue();
            all.put(e.getKey(), new FirebaseRemoteConfigValue() {
                @Override
                public String asString() {
                    return value;
                }

                @Override
                public int getSource() {
                    return VALUE_SOURCE_DEFAULT;
                }
            });
        }
        return all;
    }
}
