/*
 * Holds a speed-history row that is built from a plain View.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RendererViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor does not set it, so it stays null until it is assigned from outside.
     */
    public com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RowSpeedHistoryBinding renderer;

    public RendererViewHolder(View view) {
        super(view);
    }
}
