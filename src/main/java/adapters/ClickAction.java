/*
 * Sends a row tap to one of two actions by kind, with the holder and adapter fixed when the
 * listener is made. Both branches read the row's position from the holder at click time, not at
 * bind time, so a row that has moved still maps to its current item, and a row that is no longer
 * bound does nothing. Kind 1 looks up the saved test and starts its detail screen by class name.
 * Kind 16 binds the picker's widget id to the tapped provider, directly when allowed and otherwise
 * through the system screen.
 */
package adapters;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets.WidgetPicker;

import widgets.WidgetPickerAdapter;
import widgets.WidgetPickerItem;

/**
 * The row click listener the adapters share; kind picks the row type, and first/second are the row's
 * holder and adapter (in the order each caller passes them).
 * Kind 1: a speed-test history row (RendererViewHolder, SpeedHistoryAdapter) opens its details.
 * Kind 16: a widget picker row (WidgetPickerAdapter, AllWidgetHolder) binds the picker's widget id to
 * that provider; without the bind permission the system's bind screen asks (request 111).
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * Fixed for each listener; only 1 and 16 do anything, and any other value reaches the empty
     * default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                int position = ((RecyclerView.ViewHolder) first).getBindingAdapterPosition();
                // NO_POSITION (-1) comes back once the holder is unbound or its item is removed;
                // returning here avoids get(-1).
                if (position == RecyclerView.NO_POSITION) return;
                // The position indexes getCurrentList, the list the adapter is drawing, so second
                // must be a ListAdapter of SpeedTestTable rows.
                SpeedTestTable row = (SpeedTestTable) ((ListAdapter<?, ?>) second).getCurrentList().get(position);
                Context activity = view.getContext();
                // A saved row: the id goes as an int and isFromResult is false (HistoryDetailActivity reads both forms).
                activity.startActivity(new Intent().setClassName(activity,
                        "com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity")
                        .putExtra("itemId", row.id).putExtra("isFromResult", false));
                return;
            }
            case 16: {
                WidgetPickerAdapter adapter = (WidgetPickerAdapter) first;
                int position = ((RecyclerView.ViewHolder) second).getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                WidgetPickerItem item = (WidgetPickerItem) adapter.items.get(position);
                WidgetPicker picker = adapter.picker;
                // One ComponentName serves both the direct bind and the extra of the fallback
                // screen.
                ComponentName provider = new ComponentName(item.packageName, item.className);
                // The profile form only for a provider of another profile (work apps).
                boolean bound = item.user == null || item.user.equals(Process.myUserHandle())
                        ? picker.appWidgetManager.bindAppWidgetIdIfAllowed(picker.appWidgetId, provider, null)
                        : picker.appWidgetManager.bindAppWidgetIdIfAllowed(picker.appWidgetId, item.user, provider, null);
                // bindAppWidgetIdIfAllowed returns false when the app may not bind widgets; the
                // system screen then asks, and its answer reaches the picker under request code
                // 111.
                if (bound) {
                    picker.finishWithResult(Activity.RESULT_OK);
                    picker.finish();
                } else {
                    picker.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, picker.appWidgetId)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, item.user), 111);
                }
                return;
            }
            default:
        }
    }
}
