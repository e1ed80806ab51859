package config;

import java.util.Collections;
import java.util.Map;

/**
 * The SDK's build-time settings (environment, tokens, flow switches) that AdConfig reads once. They are
 * generated into the app by the SDK's build plugin, which is not part of this tree: both tables are
 * empty, so AdConfig takes its fallbacks ("" and false).
 */
public final class AdConfigUtils {
    private AdConfigUtils() {
    }

    public static Map<String, Object> getStringConfigs() {
        // The map is read-only: putting into it throws UnsupportedOperationException, so callers
        // may only read it.
        return Collections.emptyMap();
    }

    public static Map<String, Object> getBooleanConfigs() {
        return Collections.emptyMap();
    }
}
