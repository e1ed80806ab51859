/*
 * Maps an index fixed at construction to a value produced when invoke runs, so one class can stand
 * for thirty different suppliers. Indexes 0 to 5 fetch values from RemoteConfigManager, 6 to 16
 * return fixed strings, and 17 onward query banner and preload helpers. No argument is passed to
 * any target, so each result depends only on index and the state of those helpers.
 */
package app.sdk.dispatch;

import com.dortalor.sdk.ik_sdk.ads6.AdsManager;
import com.dortalor.sdk.ik_sdk.banner.BackupAdLoader;
import com.dortalor.sdk.ik_sdk.banner.BannerLoadListener;
import com.dortalor.sdk.ik_sdk.banner.BannerPreloadJob;
import com.dortalor.sdk.ik_sdk.banner.BannerStatusMessages;
import com.dortalor.sdk.ik_sdk.banner.CollapseAdListener;
import com.dortalor.sdk.ik_sdk.banner.LoadAndShowBackupAdCoroutine;
import com.dortalor.sdk.ik_sdk.banner.PreloadAdaptersCoroutine;
import com.dortalor.sdk.ik_sdk.banner.PreloadLatchListener;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager;

import kotlin.jvm.functions.Function0;

public final class SdkQueryCall implements Function0 {

    /**
     * Index 29 and any value outside 0 to 28 reach the default branch.
     */
    public final int index;

    public SdkQueryCall(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                // Indexes 0 to 5 all delegate to RemoteConfigManager, one static getter each.
                return RemoteConfigManager.getRemoteConfigFromHolder();
            case 1:
                return RemoteConfigManager.getDataSourceInstance();
            case 2:
                return RemoteConfigManager.getDataCacheLog();
            case 3:
                return RemoteConfigManager.getFetchLog();
            case 4:
                return RemoteConfigManager.getSyncLog();
            case 5:
                return RemoteConfigManager.getFailureLog();
            case 6:
                // Reading AdsManager.INSTANCE makes the JVM initialize AdsManager on first use if
                // it has not been already; the branch result itself is the literal string.
                AdsManager adsManager = AdsManager.INSTANCE;
                return "connect fail";
            case 7:
                AdsManager adsManager2 = AdsManager.INSTANCE;
                return "cmp start run";
            case 8:
                AdsManager adsManager3 = AdsManager.INSTANCE;
                return "cmp check onFail";
            case 9:
                AdsManager adsManager4 = AdsManager.INSTANCE;
                return "cmp checkForm onUpdate";
            case 10:
                AdsManager adsManager5 = AdsManager.INSTANCE;
                return "cmp check showForm canLoadAd";
            case 11:
                AdsManager adsManager6 = AdsManager.INSTANCE;
                return "cmp check showForm disable";
            case 12:
                AdsManager adsManager7 = AdsManager.INSTANCE;
                return "start run";
            case 13:
                AdsManager adsManager8 = AdsManager.INSTANCE;
                return "No lib";
            case 14:
                AdsManager adsManager9 = AdsManager.INSTANCE;
                return "start";
            case 15:
                AdsManager adsManager10 = AdsManager.INSTANCE;
                return "Context null";
            case 16:
                AdsManager adsManager11 = AdsManager.INSTANCE;
                // Indexes 6 through 16 return constants, so invoke gives the same text on every
                // call, e.g. 13 always yields No lib.
                return "No data";
            case 17:
                // From 17 on, each branch again delegates to a static helper with no arguments.
                return BannerStatusMessages.describeState();
            case 18:
                return BannerStatusMessages.describeResult();
            case 19:
                return BannerStatusMessages.describeError();
            case 20:
                return PreloadLatchListener.describeLoaded();
            case 21:
                return BackupAdLoader.describeBackupLoaded();
            case 22:
                return CollapseAdListener.logAdReady();
            case 23:
                return BannerLoadListener.logAdLoaded();
            case 24:
                // Indexes 24 to 27 all go to LoadAndShowBackupAdCoroutine, one method each.
                return LoadAndShowBackupAdCoroutine.logInvalidAd();
            case 25:
                return LoadAndShowBackupAdCoroutine.logInvalidNetwork();
            case 26:
                return LoadAndShowBackupAdCoroutine.logLoadTimeout();
            case 27:
                return LoadAndShowBackupAdCoroutine.logShowFail();
            case 28:
                return BannerPreloadJob.getPreloadTag();
            default:
                // Catch-all branch, e.g. index 29 or -1.
                return PreloadAdaptersCoroutine.logLoadPreload();
        }
    }
}
