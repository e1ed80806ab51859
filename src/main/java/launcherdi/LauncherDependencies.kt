package launcherdi

import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.Uri
import android.provider.Settings
import widget.AppWidgetHostManager

/**
 * The home-screen launcher's process-wide objects (the widget manager and host), made by AppClass
 * on API 29+.
 */
class LauncherDependencies private constructor(val context: Context) {
    /**
     * Must be set before use; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var appWidgetManager: AppWidgetManager
    lateinit var appWidgetHost: AppWidgetHostManager

    /** Whether the system shows notification dots on icons; re-read when the setting changes. */
    var notificationBadging = true
        private set

    fun initialize() {
        // A missing setting reads as 1, so badging defaults to on.
        notificationBadging = Settings.Secure.getInt(context.contentResolver, BADGING_KEY, 1) == 1
    }

    companion object {
        private const val BADGING_KEY = "notification_badging"

        /** The setting LauncherSettingsObserver watches. */
        @JvmField
        val observedUri: Uri = Settings.Secure.getUriFor(BADGING_KEY)

        @Volatile
        private var instance: LauncherDependencies? = null

        @JvmStatic
        fun getInstance(context: Context): LauncherDependencies =
            instance ?: synchronized(this) {
                // Checked again under the lock, since another thread may have set the volatile
                // field meanwhile. The application context is kept, so a passed Activity is not
                // held.
                instance ?: LauncherDependencies(context.applicationContext).also { instance = it }
            }
    }
}
