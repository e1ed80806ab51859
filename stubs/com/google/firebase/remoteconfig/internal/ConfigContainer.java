// Stand-in for Firebase Remote Config (not served on Maven Central here): only the members this app calls.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Map;

public class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static class Builder {
        private JSONObject configs = new JSONObject();

        public Builder replaceConfigsWith(Map<String, String> configsMap) {
            configs = new JSONObject(configsMap);
            return this;
        }

        public ConfigContainer build() {
            return new ConfigContainer(configs);
        }
    }
}
