/*
 * Static factory that creates a TestFragment and stores four boolean start options as its
 * arguments.
 */
package app.hilt.fragments;

import android.os.Bundle;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;

public final class TestFragmentCompanion {
    public static TestFragment newInstance(boolean forStart, boolean isInterShowed, boolean isFromUninstall, boolean fromLauncher) {
        TestFragment testFragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("forStart", forStart);
        bundle.putBoolean("isInterShowed", isInterShowed);
        bundle.putBoolean("isFromUninstall", isFromUninstall);
        // Unlike the other three keys, this one is in snake case, so it must be read as
        // "from_launcher" exactly.
        bundle.putBoolean("from_launcher", fromLauncher);
        testFragment.setArguments(bundle);
        return testFragment;
    }
}
