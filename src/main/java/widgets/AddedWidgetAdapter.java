/*
 * Feeds a RecyclerView with the widgets already added. Each row shows the provider's icon, loaded
 * at the stored density, and its label, plus a red remove icon. The items list holds WidgetEntry
 * objects and is replaced as a whole by AddedWidgetsLoader, which then calls notifyDataSetChanged.
 * The activity field must be set before rows are created or bound, because it supplies the Context
 * for inflation, icons and labels.
 */
package widgets;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ClickAction;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets.WidgetsActivity;

import java.util.ArrayList;

public final class AddedWidgetAdapter extends RecyclerView.Adapter {
    public WidgetsActivity activity;
    /**
     * Passed straight to loadIcon, where 0 asks for the default density.
     */
    public int density;
    /**
     * Must be assigned before the adapter is attached, since getItemCount reads its size.
     */
    public ArrayList items;
    public WidgetsActivity host;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllWidgetHolder addedWidgetHolder = (AllWidgetHolder) holder;
        AppWidgetProviderInfo info = ((WidgetEntry) this.items.get(position)).providerInfo;
        ImageView imageView = addedWidgetHolder.icon;
        Context context = this.activity;
        imageView.setImageDrawable(info.loadIcon(context, this.density));
        String label = info.loadLabel(context.getPackageManager());
        TextView textView = addedWidgetHolder.label;
        textView.setText(label);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_added_widget, parent, false);
        AllWidgetHolder holder = new AllWidgetHolder(inflate);
        holder.icon = inflate.findViewById(R.id.widget_icon);
        holder.label = inflate.findViewById(R.id.widget_label);
        ImageView imageView = inflate.findViewById(R.id.action_image_view);
        imageView.setImageResource(R.drawable.ic_remove_widget_red_24dp);
        // A click on the remove icon goes to ClickAction with code 15, which receives this adapter
        // and the holder.
        imageView.setOnClickListener(new ClickAction(15, this, holder));
        return holder;
    }
}
