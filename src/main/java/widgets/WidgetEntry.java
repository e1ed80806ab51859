/*
 * Pairs an app widget id with its resolved provider info.
 */
package widgets;

import android.appwidget.AppWidgetProviderInfo;

public final class WidgetEntry {
    public AppWidgetProviderInfo providerInfo;
    public int widgetId;
}
