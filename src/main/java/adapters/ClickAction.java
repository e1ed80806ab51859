package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;

/**
 * The row click listener the adapters share; kind picks the row type, and first/second are the row's
 * holder and adapter (in the order each caller passes them). Written from the callers; each part adds
 * the kind of its own list.
 * Kind 1: a speed-test history row (RendererViewHolder, SpeedHistoryAdapter) opens its details.
 */
public final class ClickAction implements View.OnClickListener {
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
                if (position == RecyclerView.NO_POSITION) return;
                SpeedTestTable row = (SpeedTestTable) ((ListAdapter<?, ?>) second).getCurrentList().get(position);
                Context activity = view.getContext();
                // A saved row: the id goes as an int and isFromResult is false (HistoryDetailActivity reads both forms).
                activity.startActivity(new Intent().setClassName(activity,
                        "com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity")
                        .putExtra("itemId", row.id).putExtra("isFromResult", false));
                return;
            }
            default:
        }
    }
}
