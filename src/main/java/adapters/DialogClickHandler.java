/*
 * Receives a general dialog's callbacks on behalf of an AppRuleAdapter. The positive button asks
 * the fragment in the adapter's BlockDataHolder to launch the notification-permission request, the
 * negative button does nothing, and visibility changes go to the adapter's adTracker.
 */
package adapters;

import app.hilt.fragments.BlockDataHolder;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class DialogClickHandler implements DialogUtils.GeneralDialogClickListener {
    public final AppRuleAdapter adapter;

    public DialogClickHandler(AppRuleAdapter appRuleAdapter) {
        this.adapter = appRuleAdapter;
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onPositiveClick() {
        BlockDataHolder blockDataHolder = this.adapter.listener;
        // listener may be null, and then the positive click is ignored.
        if (blockDataHolder != null) {
            // Every action value ends in the same launchNotificationPermission call.
            switch (blockDataHolder.action) {
                case 0:
                    blockDataHolder.fragment.launchNotificationPermission();
                    break;
                default:
                    blockDataHolder.fragment.launchNotificationPermission();
                    break;
            }
        }
    }

    @Override
    public final void onShow(boolean shown) {
        // The shown flag is passed through unchanged.
        this.adapter.adTracker.invoke(shown);
    }
}
