/*
 * Maps an integer id to the concrete activity class whose inject() must run, so a single listener
 * class serves every injectable activity. A base class constructor registers an instance with
 * itself and its id; for example LauncherOldActivityBase passes 0. When the context becomes
 * available, the listener casts the held activity to the type for that id and calls inject(). The
 * id and the activity's real type must agree, or the cast throws ClassCastException before any
 * injection happens.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLastKnownLocationActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.BaseLocationPermissionActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.DataUsageActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FeedbackActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.FragReplaceActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HistoryDetailActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.LangSelectActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.OnBoardingActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.Policy;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SettingsActivity2;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSignalResultActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ShareSpeedResultActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SignalStrengthDetailActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionNewActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SubscriptionOldActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThanksActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.ThemeSelectionActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.WifiDeviceDetailActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorLauncherActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeNewActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseSubscribeOldActivity;

// Runs the Hilt injection of an activity once its context is available; id selects the activity type.
public final class ActivityInjectorListener implements OnContextAvailableListener {
    /**
     * Fixed by the registering constructor: 0 to 24 select explicit types, and any other value
     * goes to the default branch.
     */
    public final int id;
    /**
     * The same activity that registered this listener; it is kept so the callback can reach it,
     * since the Context argument is not used.
     */
    public final AppCompatActivity activity;

    public ActivityInjectorListener(AppCompatActivity appCompatActivity, int i) {
        this.id = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Every branch casts before calling inject(), so a mismatched id fails at the cast instead
        // of injecting through the wrong type.
        switch (this.id) {
            // Id 0 is the one LauncherOldActivityBase registers; its inject() checks a flag, so a
            // repeated callback injects only once.
            case 0:
                ((LauncherOldActivity) this.activity).inject();
                // Each branch returns right after its call, so exactly one inject() runs per
                // callback.
                return;
            case 1:
                ((BaseLastKnownLocationActivity) this.activity).inject();
                return;
            case 2:
                ((BaseLocationPermissionActivity) this.activity).inject();
                return;
            case 3:
                ((DataUsageActivity) this.activity).inject();
                return;
            case 4:
                ((FeedbackActivity) this.activity).inject();
                return;
            case 5:
                ((FragReplaceActivity) this.activity).inject();
                return;
            case 6:
                ((HistoryDetailActivity) this.activity).inject();
                return;
            // For example, an activity registered with id 7 must be a HomeActivity or a subclass
            // of it, because the cast below requires that.
            case 7:
                ((HomeActivity) this.activity).inject();
                return;
            case 8:
                ((LangSelectActivity) this.activity).inject();
                return;
            case 9:
                ((OnBoardingActivity) this.activity).inject();
                return;
            case 10:
                ((Policy) this.activity).inject();
                return;
            case 11:
                ((SettingsActivity2) this.activity).inject();
                return;
            case 12:
                ((ShareSignalResultActivity) this.activity).inject();
                return;
            case 13:
                ((ShareSpeedResultActivity) this.activity).inject();
                return;
            case 14:
                ((SignalStrengthDetailActivity) this.activity).inject();
                return;
            case 15:
                ((SpActivity) this.activity).inject();
                return;
            case 16:
                ((SubscriptionNewActivity) this.activity).inject();
                return;
            case 17:
                ((SubscriptionOldActivity) this.activity).inject();
                return;
            case 18:
                ((ThanksActivity) this.activity).inject();
                return;
            case 19:
                ((ThemeSelectionActivity) this.activity).inject();
                return;
            case 20:
                ((WifiDeviceDetailActivity) this.activity).inject();
                return;
            // Cases 21 to 24 and the default cast to the Base types imported above, so any
            // activity extending one of them can register with that id.
            case 21:
                ((BaseActivity) this.activity).inject();
                return;
            case 22:
                ((BaseDortalorActivity) this.activity).inject();
                return;
            case 23:
                ((BaseDortalorLauncherActivity) this.activity).inject();
                return;
            case 24:
                ((BaseSubscribeNewActivity) this.activity).inject();
                return;
            // Any id not matched above, including negative values and values past 24, is treated
            // as BaseSubscribeOldActivity; id 99, for instance, casts to that type and throws if
            // the activity is anything else.
            default:
                ((BaseSubscribeOldActivity) this.activity).inject();
                return;
        }
    }
}
