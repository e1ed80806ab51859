/*
 * Holds an ad-row binding for AppRuleAdapter and keeps a reference to that adapter; it registers
 * no listeners of its own.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.AdRowBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final AppRuleAdapter parent;

    public ServiceViewHolder(AppRuleAdapter appRuleAdapter, AdRowBinding adRowBinding) {
        super((ConstraintLayout) adRowBinding.getRoot());
        this.parent = appRuleAdapter;
        this.binding = adRowBinding;
    }

    public final AdRowBinding binding;
}
