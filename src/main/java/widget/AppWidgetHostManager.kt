package widget

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import widgethost.WidgetInfoHolder

/** The launcher's host of app widgets (one per process, listening while the app runs); its views are WidgetInfoHolders. */
class AppWidgetHostManager(context: Context, hostId: Int) : AppWidgetHost(context, hostId) {
    /**
     * Every widget gets a WidgetInfoHolder whatever its provider; appWidget may be null.
     */
    override fun onCreateView(context: Context, appWidgetId: Int, appWidget: AppWidgetProviderInfo?): AppWidgetHostView =
        WidgetInfoHolder(context)
}
