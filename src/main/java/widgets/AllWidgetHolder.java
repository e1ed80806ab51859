/*
 * ViewHolder shared by the added-widget and picker adapters; icon and label are assigned after
 * construction.
 */
package widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AllWidgetHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public AllWidgetHolder(View view) {
        super(view);
    }
}
