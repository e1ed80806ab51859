/*
 * Feeds a RecyclerView for choosing a widget. Rows show the precomputed icon and label of each
 * WidgetPickerItem, and tapping a row goes to ClickAction with code 16. The picker field must be
 * set before rows are inflated, because it supplies the LayoutInflater's context. The items field
 * must be set before the list is attached.
 */
package widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.ClickAction;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets.WidgetPicker;

import java.util.ArrayList;

public final class WidgetPickerAdapter extends RecyclerView.Adapter {
    public WidgetPicker picker;
    public ArrayList items;
    public WidgetPicker host;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AllWidgetHolder allWidgetHolder = (AllWidgetHolder) viewHolder;
        WidgetPickerItem widgetPickerItem = (WidgetPickerItem) this.items.get(position);
        allWidgetHolder.icon.setImageDrawable(widgetPickerItem.icon);
        allWidgetHolder.label.setText(widgetPickerItem.label);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.picker).inflate(R.layout.item_all_widget, viewGroup, false);
        AllWidgetHolder holder = new AllWidgetHolder(inflate);
        holder.icon = inflate.findViewById(R.id.widget_icon);
        holder.label = inflate.findViewById(R.id.widget_label);
        // The whole row is clickable here, whereas the added-widgets list listens only on its
        // action icon. ClickAction receives this adapter and the holder.
        inflate.setOnClickListener(new ClickAction(16, this, holder));
        return holder;
    }
}
