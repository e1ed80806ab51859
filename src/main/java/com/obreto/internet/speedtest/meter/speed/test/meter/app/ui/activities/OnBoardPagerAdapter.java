package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFullAdFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants;

import app.hilt.fragments.OnBoardFragmentOneCompanion;

public final class OnBoardPagerAdapter extends FragmentStateAdapter {
    public OnBoardPagerAdapter(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int i) {
        BaseFragment fragment;
        // The flag is read on every call, so it must not change while the pager is shown, or createFragment()
        // and getItemCount() can disagree.
        if ((int) DortalorConstants.INSTANCE.getOnboarding_Full_Native() == 1) {
            // The full-screen ad page sits at position 1, so later pages shift back by one
            if (i == 1) {
                fragment = new OnBoardFullAdFragment();
            } else if (i == 0) {
                fragment = OnBoardFragmentOneCompanion.newInstance(0);
            } else if (i != 2) {
                fragment = OnBoardFragmentOneCompanion.newInstance(2);
            } else {
                fragment = OnBoardFragmentOneCompanion.newInstance(1);
            }
        } else {
            // Without the ad page, position and page index are the same.
            fragment = OnBoardFragmentOneCompanion.newInstance(i);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Must match createFragment(). Three content pages plus the ad slot gives 4.
        return (int) DortalorConstants.INSTANCE.getOnboarding_Full_Native() == 1 ? 4 : 3;
    }
}
