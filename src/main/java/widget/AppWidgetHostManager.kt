package widget

import android.appwidget.AppWidgetHost
import android.content.Context

/** The launcher's host of app widgets (one per process, listening while the app runs). */
class AppWidgetHostManager(context: Context, hostId: Int) : AppWidgetHost(context, hostId)
