/*
 * Static factory that creates an OnBoardFragmentOne carrying its position as an argument.
 */
package app.hilt.fragments;

import android.os.Bundle;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.OnBoardFragmentOne;

public final class OnBoardFragmentOneCompanion {
    public static OnBoardFragmentOne newInstance(int i) {
        OnBoardFragmentOne onBoardFragmentOne = new OnBoardFragmentOne();
        Bundle bundle = new Bundle();
        // Stored under the key "pos". Any reader must use that exact key.
        bundle.putInt("pos", i);
        onBoardFragmentOne.setArguments(bundle);
        return onBoardFragmentOne;
    }
}
