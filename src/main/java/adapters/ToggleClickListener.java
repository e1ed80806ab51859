/*
 * Handles taps on the two blocking icons of an app-rule row: kind 0 flips the rule's Wi-Fi block
 * flag, and any other kind flips its other-network flag. Each tap finds the rule by the holder's
 * current adapter position in the adapter's filteredRules, updates the flag and the icon, stores
 * the flag in the adapter's preferences under a prefix plus package-name key, and asks
 * BlackHoleServiceLauncher to reload with that network label. Turning a block on needs
 * BlackHoleService to be running; otherwise the adapter's block-internet dialog is shown and
 * nothing changes.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.AppRule;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RuleBinding;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleService;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.service.BlackHoleServiceLauncher;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the Wi-Fi branch; every other value selects the other-network branch.
     */
    public final int type;
    public final AppRuleAdapter adapter;
    public final RuleBinding binding;
    public final NetworkViewHolder holder;

    public ToggleClickListener(AppRuleAdapter appRuleAdapter, NetworkViewHolder networkViewHolder, RuleBinding rowBinding, int type) {
        this.type = type;
        this.adapter = appRuleAdapter;
        this.holder = networkViewHolder;
        this.binding = rowBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.type;
        RuleBinding rowBinding = this.binding;
        NetworkViewHolder networkViewHolder = this.holder;
        AppRuleAdapter appRuleAdapter = this.adapter;
        switch (mode) {
            case 0:
                // The position is read at click time, not bind time. NO_POSITION means the holder
                // no longer maps to a valid row, so the tap is dropped.
                int position = networkViewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter position indexes filteredRules, so that list must line up with the
                // rows the adapter shows.
                Object item = appRuleAdapter.filteredRules.get(position);
                AppRule appRule = (AppRule) item;
                boolean wasWifiBlocked = appRule.wifiBlocked;
                ImageView ivWifi = rowBinding.cbWifi;
                FragmentActivity fragmentActivity = appRuleAdapter.activity;
                // Unblocking needs no service check and always goes through.
                if (wasWifiBlocked) {
                    // Every toggle that goes through raises the shared RELOAD_DATA_BLOCK_APPS
                    // flag, whether it blocks or unblocks.
                    KtConstants.INSTANCE.setRELOAD_DATA_BLOCK_APPS(true);
                    appRule.wifiBlocked = false;
                    ivWifi.setImageResource(R.drawable.ic_wifi_on_vv);
                } else {
                    // Blocking is refused while BlackHoleService is not running: the dialog is
                    // shown and the method returns before the flag, icon, preference or reload are
                    // touched.
                    if (!JavaUtils.isMyServiceRunning(fragmentActivity, BlackHoleService.class)) {
                        AppRuleAdapter.showBlockInternetDialog(appRuleAdapter);
                        return;
                    } else {
                        KtConstants.INSTANCE.setRELOAD_DATA_BLOCK_APPS(true);
                        appRule.wifiBlocked = true;
                        ivWifi.setImageResource(R.drawable.ic_wifi_block_vv);
                    }
                }
                // Example: for package com.example.app the key is wifi_com.example.app, and the
                // stored value is the flag as it is after the toggle.
                String wifiKey = "wifi_" + appRule.packageInfo.packageName;
                boolean wifiBlocked = appRule.wifiBlocked;
                appRuleAdapter.myPref.putBoolean(wifiKey, wifiBlocked);
                BlackHoleService.Companion.getClass();
                // Called after the new flag is saved, with the wifi label, the activity and the
                // adapter's internetController.
                BlackHoleServiceLauncher.reloadBlackHole("wifi", fragmentActivity, appRuleAdapter.internetController);
                return;
            default:
                // Same steps as the Wi-Fi branch, applied to otherBlocked, the cbOther icon, the
                // other_ key prefix and the other reload label.
                int otherPosition = networkViewHolder.getAdapterPosition();
                if (otherPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Object otherItem = appRuleAdapter.filteredRules.get(otherPosition);
                AppRule appRule2 = (AppRule) otherItem;
                boolean wasOtherBlocked = appRule2.otherBlocked;
                ImageView ivData = rowBinding.cbOther;
                FragmentActivity fragmentActivity2 = appRuleAdapter.activity;
                if (wasOtherBlocked) {
                    KtConstants.INSTANCE.setRELOAD_DATA_BLOCK_APPS(true);
                    appRule2.otherBlocked = false;
                    ivData.setImageResource(R.drawable.ic_data_on_vv);
                } else {
                    // As with Wi-Fi, only blocking needs the running service.
                    if (!JavaUtils.isMyServiceRunning(fragmentActivity2, BlackHoleService.class)) {
                        AppRuleAdapter.showBlockInternetDialog(appRuleAdapter);
                        return;
                    } else {
                        KtConstants.INSTANCE.setRELOAD_DATA_BLOCK_APPS(true);
                        appRule2.otherBlocked = true;
                        // A blocked rule shows ic_data_off_vv and an unblocked one shows
                        // ic_data_on_vv.
                        ivData.setImageResource(R.drawable.ic_data_off_vv);
                    }
                }
                // Example: package com.example.app gives the key other_com.example.app.
                String otherKey = "other_" + appRule2.packageInfo.packageName;
                boolean otherBlocked = appRule2.otherBlocked;
                appRuleAdapter.myPref.putBoolean(otherKey, otherBlocked);
                BlackHoleService.Companion.getClass();
                BlackHoleServiceLauncher.reloadBlackHole("other", fragmentActivity2, appRuleAdapter.internetController);
                return;
        }
    }
}
