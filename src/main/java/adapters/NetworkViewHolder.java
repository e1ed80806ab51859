/*
 * Holds one app-rule row for AppRuleAdapter and attaches two ToggleClickListener instances, one to
 * the Wi-Fi icon and one to the other-network icon. Both share this holder and binding, so the
 * listener can read the current position and swap the tapped icon.
 */
package adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RuleBinding;

public final class NetworkViewHolder extends RecyclerView.ViewHolder {
    public final AppRuleAdapter adapter;

    public NetworkViewHolder(AppRuleAdapter appRuleAdapter, RuleBinding rowBinding) {
        super((LinearLayout) rowBinding.getRoot());
        this.adapter = appRuleAdapter;
        this.binding = rowBinding;
        // Kind 0 selects the Wi-Fi branch; 1, like any other value, falls to the default branch,
        // which handles the other toggle.
        rowBinding.cbWifi.setOnClickListener(new ToggleClickListener(appRuleAdapter, this, rowBinding, 0));
        rowBinding.cbOther.setOnClickListener(new ToggleClickListener(appRuleAdapter, this, rowBinding, 1));
    }

    public final RuleBinding binding;
}
