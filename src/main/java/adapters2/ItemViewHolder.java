package adapters2;

import adapters.ClickAction;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose root view must be a LinearLayout, or the cast in the constructor throws.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final com.moloco.sdk.acm.eventprocessing.h item;

    public ItemViewHolder(SocialAdapter socialAdapter, com.moloco.sdk.acm.eventprocessing.h item) {
        super((LinearLayout) item.a_6);
        this.item = item;
        // The click action gets this holder so it can look up the clicked position.
        this.itemView.setOnClickListener(new ClickAction(9, socialAdapter, this));
    }
}
