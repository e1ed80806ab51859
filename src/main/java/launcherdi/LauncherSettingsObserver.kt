package launcherdi

import android.database.ContentObserver
import android.os.Handler

/** Re-reads the launcher settings when the watched system setting changes; [id] tells the observers apart. */
class LauncherSettingsObserver(
    private val dependencies: LauncherDependencies,
    handler: Handler,
    private val id: Int
) : ContentObserver(handler) {
    /**
     * Any change re-reads everything; selfChange and id make no difference.
     */
    override fun onChange(selfChange: Boolean) {
        dependencies.initialize()
    }
}
