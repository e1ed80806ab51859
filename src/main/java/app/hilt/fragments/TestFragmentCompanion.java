package app.hilt.fragments;

import android.os.Bundle;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;

/**
 * Builds TestFragment with its launch flags stored in the arguments bundle.
 */
public final class TestFragmentCompanion {
    /**
     * Parameters are positional: start, interstitial shown, from uninstall, from launcher. The
     * keys below must match the reader's.
     */
    public static TestFragment newInstance(boolean z, boolean z2, boolean z3, boolean z4) {
        TestFragment testFragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("forStart", z);
        bundle.putBoolean("isInterShowed", z2);
        bundle.putBoolean("isFromUninstall", z3);
        bundle.putBoolean("from_launcher", z4);
        testFragment.setArguments(bundle);
        return testFragment;
    }
}
