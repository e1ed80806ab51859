/*
 * Turns a screen name into a value on demand, with the mode fixed at construction selecting one of
 * thirty branches. Most branches hand the name to a static describer or logger in the ad classes;
 * a few build the text in place. Because mode and screenName are final, each invoke on the same
 * instance takes the same branch with the same input.
 */
package app.sdk.dispatch;

import com.dortalor.sdk.ik_sdk.ads5.AdManager;
import com.dortalor.sdk.ik_sdk.ads5.InterAdCallback;
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdCallback;
import com.dortalor.sdk.ik_sdk.ads5.ScreenAdCallback;
import com.dortalor.sdk.ik_sdk.ads5.ScreenAdLogger;
import com.dortalor.sdk.ik_sdk.ads5.ShowAdsByPriorityCoroutine;
import com.dortalor.sdk.ik_sdk.ads5.ShowInterstitialCoroutine;
import com.dortalor.sdk.ik_sdk.ads6.AdShowCallback;
import com.dortalor.sdk.ik_sdk.config.OtherConfigSaver;

import kotlin.jvm.functions.Function0;

public final class ScreenCall implements Function0 {

    /**
     * Values 0 to 28 pick a named branch; anything else, including negatives, falls to the
     * default.
     */
    public final int mode;
    public final String screenName;

    public ScreenCall(String str, int i) {
        this.mode = i;
        this.screenName = str;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        String str = this.screenName;
        switch (i) {
            case 0:
                return OtherConfigSaver.describeOtherConfig(str);
            // Modes 1, 2, 3, 5 and 6 make the same call with the same arguments, so they yield
            // identical results for a given name.
            case 1:
                return android.support.v4.media.a_2.s(new StringBuilder("screen = "), str, " start run");
            case 2:
                return android.support.v4.media.a_2.s(new StringBuilder("screen = "), str, " start run");
            case 3:
                return android.support.v4.media.a_2.s(new StringBuilder("screen = "), str, " start run");
            case 4:
                // Plain concatenation: a name of home gives screenName=home, and a null name gives
                // screenName=null.
                return "screenName=" + str;
            case 5:
                return android.support.v4.media.a_2.s(new StringBuilder("screen = "), str, " start run");
            case 6:
                return android.support.v4.media.a_2.s(new StringBuilder("screen = "), str, " start run");
            case 7:
                return ShowAdsByPriorityCoroutine.buildNoValidNetworkLog(str);
            case 8:
                return InterAdCallback.impressionLabel(str);
            case 9:
                return InterAdCallback.showCustomLabel(str);
            case 10:
                return InterAdCallback.dismissLabel(str);
            case 11:
                return InterAdCallback.readyLabel(str);
            case 12:
                return AdManager.interShow(str);
            case 13:
                return AdManager.interLoad(str);
            case 14:
                return AdManager.interReady(str);
            case 15:
                return ScreenAdCallback.describeDismissed(str);
            case 16:
                return ScreenAdCallback.describeShowed(str);
            case 17:
                return ScreenAdLogger.logDismiss(str);
            case 18:
                return ScreenAdLogger.logShow(str);
            case 19:
                return ScreenAdLogger.logFail(str);
            case 20:
                return ScreenAdLogger.logClick(str);
            case 21:
                return InterstitialAdCallback.dismissLogMessage(str);
            case 22:
                return InterstitialAdCallback.showedLogMessage(str);
            case 23:
                return InterstitialAdCallback.showFailLogMessage(str);
            case 24:
                return InterstitialAdCallback.showTimeoutLogMessage(str);
            case 25:
                return ShowInterstitialCoroutine.screenOf(str);
            case 26:
                return ShowInterstitialCoroutine.premiumErrorMessage(str);
            case 27:
                return ShowInterstitialCoroutine.startShowMessage(str);
            case 28:
                // Fully qualified because a different AdManager, from the ads5 package, is
                // imported above.
                return com.dortalor.sdk.ik_sdk.loader2.AdManager.screenLabel(str);
            default:
                // Catch-all: mode 29, 40 or -1 all land here.
                return AdShowCallback.showCustomFailedLabel(str);
        }
    }
}
