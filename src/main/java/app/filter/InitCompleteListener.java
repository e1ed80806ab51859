/*
 * Receives the Google Mobile Ads initialization callback and hands its InitializationStatus
 * unchanged to x0_2.a; the listener keeps no state of its own.
 */
package app.filter;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dortalor.sdk.ik_sdk.init.x0_2;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
      x0_2.a(status);
   }
}
