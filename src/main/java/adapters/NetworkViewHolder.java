package adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s_2;

/**
 * The root must be a LinearLayout. Each icon gets its own listener: c handles wifi (type 0) and b
 * handles other (type 1).
 */
public final class NetworkViewHolder extends RecyclerView.ViewHolder {
    public final AppRuleAdapter adapter;

    public NetworkViewHolder(AppRuleAdapter appRuleAdapter, s_2 rowBinding) {
        super((LinearLayout) rowBinding.a);
        this.adapter = appRuleAdapter;
        this.binding = rowBinding;
        ((ImageView) rowBinding.c).setOnClickListener(new ToggleClickListener(appRuleAdapter, this, rowBinding, 0));
        ((ImageView) rowBinding.b).setOnClickListener(new ToggleClickListener(appRuleAdapter, this, rowBinding, 1));
    }

    public final s_2 binding;
}
