/*
 * Supplies pages to an onboarding ViewPager2. When the onboarding flag from DortalorConstants
 * equals 1, there are four slots and slot 1 is an EmptyFragment placeholder. Otherwise there are
 * three slots. Every other slot gets an OnBoardAdFragment carrying its position under the "pos"
 * argument.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.EmptyFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardAdFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants;

public final class OnBoardAdapter extends FragmentStateAdapter {

    public OnBoardAdapter(BaseSubscribeOldActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;
        // The flag is read again on each call. It must stay the same while the pager is shown, or
        // the fragments created here stop matching getItemCount.
        if ((int) DortalorConstants.INSTANCE.getOnboarding_Full_Native() == 1) {
            if (i == 1) {
                fragment = new EmptyFragment();
            } else {
                fragment = new OnBoardAdFragment();
                Bundle bundle = new Bundle();
                // pos is the raw position and is not shifted past the placeholder. With the flag
                // on, the ad fragments therefore see 0, 2 and 3.
                bundle.putInt("pos", i);
                fragment.setArguments(bundle);
            }
        } else {
            fragment = new OnBoardAdFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("pos", i);
            fragment.setArguments(bundle2);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Must match createFragment(). Four slots with the placeholder, otherwise three.
        return (int) DortalorConstants.INSTANCE.getOnboarding_Full_Native() == 1 ? 4 : 3;
    }
}
