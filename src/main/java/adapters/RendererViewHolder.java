package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * renderer starts null and is attached later, after the holder is created.
 */
public final class RendererViewHolder extends RecyclerView.ViewHolder {
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2 renderer;

    public RendererViewHolder(View view) {
        super(view);
    }
}
