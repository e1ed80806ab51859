/*
 * Packs many no-argument SDK getters into one Function0 chosen by kind, so each can be handed over
 * and evaluated only when invoke runs. Kinds 0 to 27 return values from loading, preloading,
 * backup and show classes, kind 28 returns AdManager.getInstance() and every other value returns
 * AdManager.getCache().
 */
package sdk.bridge;

import com.dortalor.sdk.ik_sdk.ads5.LoadAdsCoroutine;

import com.dortalor.sdk.ik_sdk.loader2.AdCallbackAdapter;
import com.dortalor.sdk.ik_sdk.loader2.AdManager;
import com.dortalor.sdk.ik_sdk.loader2.BackupAdCallback;
import com.dortalor.sdk.ik_sdk.loader2.BackupAdListener;
import com.dortalor.sdk.ik_sdk.loader2.BackupAdShowFallback;
import com.dortalor.sdk.ik_sdk.loader2.LoadAdCoroutine;
import com.dortalor.sdk.ik_sdk.loader2.PreloadAdCoroutine;
import com.dortalor.sdk.ik_sdk.loader2.PreloadAdGuardCoroutine;
import com.dortalor.sdk.ik_sdk.loader2.PreloadAds;
import com.dortalor.sdk.ik_sdk.loader2.PreloadBackupCallback;
import com.dortalor.sdk.ik_sdk.loader2.PreloadBackupListener;
import com.dortalor.sdk.ik_sdk.loader2.PreloadNativeAdsCoroutine;
import com.dortalor.sdk.ik_sdk.loader2.ShowAdListenerWrapper;

import kotlin.jvm.functions.Function0;

public final class SdkProviderFunction implements Function0 {
    /**
     * Fixed at construction and never range-checked, so an unknown value yields the cache instead
     * of failing.
     */
    public final int kind;

    public SdkProviderFunction(int i9) {
        this.kind = i9;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 8 all come from LoadAdsCoroutine, with start-then-load pairs for the meta
            // (2, 3), day-cohort (4, 5) and user-session (6, 7) flows.
            case 0:
                return LoadAdsCoroutine.loadAdNoDataMessage();
            case 1:
                return LoadAdsCoroutine.handleFxLoadMessage();
            case 2:
                return LoadAdsCoroutine.metaFlowStartMessage();
            case 3:
                return LoadAdsCoroutine.metaFlowLoadMessage();
            case 4:
                return LoadAdsCoroutine.dayCohortFlowStartMessage();
            case 5:
                return LoadAdsCoroutine.dayCohortFlowLoadMessage();
            case 6:
                return LoadAdsCoroutine.userSessionFlowStartMessage();
            case 7:
                return LoadAdsCoroutine.userSessionFlowLoadMessage();
            case 8:
                return LoadAdsCoroutine.loadAdStartSizeMessage();
            // Kinds 9 to 16 cover the preload failure getter, the loaded getters of the backup and
            // preload-backup callbacks, four BackupAdShowFallback getters and the PreloadAds
            // no-data getter.
            case 9:
                return PreloadAdCoroutine.getPreloadFailLog();
            case 10:
                return BackupAdCallback.getLoadedLog();
            case 11:
                return PreloadBackupCallback.getLoadedLog();
            case 12:
                return BackupAdShowFallback.logShowFailOtherAdInvalid();
            case 13:
                return BackupAdShowFallback.logShowFailNetworkInvalid();
            case 14:
                return BackupAdShowFallback.logLoadSingleAdTimeout();
            case 15:
                return BackupAdShowFallback.logShowFailMessage();
            case 16:
                return PreloadAds.noDataLoadFailMessage();
            // Kinds 17 to 19 and 24 to 26 are the premium, context and no-data getters of
            // LoadAdCoroutine and PreloadAdGuardCoroutine respectively.
            case 17:
                return LoadAdCoroutine.logPremiumFail();
            case 18:
                return LoadAdCoroutine.logContextFail();
            case 19:
                return LoadAdCoroutine.logNoDataFail();
            // Kinds 20 to 22 and 27 come from listener and adapter classes; 23 is the
            // PreloadNativeAdsCoroutine no-data getter.
            case 20:
                return ShowAdListenerWrapper.logAdReady();
            case 21:
                return BackupAdListener.logBackupAdReady();
            case 22:
                return PreloadBackupListener.logBackupLoaded();
            case 23:
                return PreloadNativeAdsCoroutine.noDataErrorMessage();
            case 24:
                return PreloadAdGuardCoroutine.premiumErrorMessage();
            case 25:
                return PreloadAdGuardCoroutine.contextErrorMessage();
            case 26:
                return PreloadAdGuardCoroutine.noDataErrorMessage();
            case 27:
                return AdCallbackAdapter.readyLogMessage();
            // Kind 28 is the only case returning the manager itself; for example new
            // SdkProviderFunction(29).invoke() reaches default and returns AdManager.getCache().
            case 28:
                return AdManager.getInstance();
            default:
                return AdManager.getCache();
        }
    }
}
