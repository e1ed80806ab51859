/*
 * Holds the SharedPreferences shared by the config coroutines in one static field, which is
 * volatile so a write on one thread is seen on others.
 */
package remoteconfig;

import android.content.SharedPreferences;

public final class ConfigPrefs {
    public static volatile SharedPreferences prefs;
    public static final ConfigPrefs INSTANCE = new ConfigPrefs();
}
