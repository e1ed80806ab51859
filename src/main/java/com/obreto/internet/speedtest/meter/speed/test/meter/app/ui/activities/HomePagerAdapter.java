/*
 * Supplies the two pages of the home ViewPager2. Position 0 builds one of two home fragments
 * chosen by the Main_UI value, registers it with the activity as its open-ad listener and gives it
 * the two launch flags as arguments; every other position gets a browser tab fragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.HomeFragmentNew;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants;

public final class HomePagerAdapter extends FragmentStateAdapter {

    public final boolean isInterShowed;
    public final boolean fromSplash;
    public final HomeActivity homeActivity;
    public HomePagerAdapter(HomeActivity homeActivity, HomeActivity fragmentActivity, boolean b, boolean fromSplash) {
        super(fragmentActivity);
        this.homeActivity = homeActivity;
        this.isInterShowed = b;
        this.fromSplash = fromSplash;
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment baseFragment;
        if (position == 0) {
            AdShowedListener openAdListener;
            // A value of 0 gives HomeFragment; any other value, for example 1, gives
            // HomeFragmentNew.
            if (DortalorConstants.INSTANCE.getMain_UI() == 0) {
                HomeFragment homeFragment = new HomeFragment();
                openAdListener = homeFragment;
                baseFragment = homeFragment;
            } else {
                HomeFragmentNew homeFragmentNew = new HomeFragmentNew();
                openAdListener = homeFragmentNew;
                baseFragment = homeFragmentNew;
            }
            // This runs each time page 0 is created, so after the pager recreates that page the
            // activity holds the newest fragment.
            homeActivity.setOpenAdListener1(openAdListener);
            // Both flags were fixed when the adapter was built, so every home fragment from one
            // adapter gets the same values.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isInterShowed", this.isInterShowed);
            bundle.putBoolean("fromSplash", this.fromSplash);
            baseFragment.setArguments(bundle);
        } else {
            baseFragment = new BrowserTabFragment();
        }
        return baseFragment;
    }

    @Override
    public int getItemCount() {
        // Always 2. Raising it would make each extra position a browser tab as well, because
        // createFragment only checks for 0.
        return 2;
    }
}
