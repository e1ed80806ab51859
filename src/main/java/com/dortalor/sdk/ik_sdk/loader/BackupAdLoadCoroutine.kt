/*
 * Runs one backup ad load for a unit, guarded by a cache check. When the loader's checkAdCount
 * reports true, the listener in the shared reference gets a READY_CURRENT_AD failure and the
 * reference is cleared. Otherwise the loader is marked loading and loadAd is started with a
 * BackupAdListener built on the same reference and scope.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// region BackupAdLoadCoroutine

class BackupAdLoadCoroutine(
    private val loader: AdCacheManager,
    private val adData: IKAdUnitDto,
    private val delegate: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
    private val adFormat: String,
    private val priority: Int,
) {
    suspend fun run() {
        // Cache limit per ad format: open ads keep fewer entries than the others
        val maxCache =
            when (loader.adType) {
                "banner" ->
                    8
                "inter" ->
                    8
                "open" ->
                    4
                "reward" ->
                    8
                "native" ->
                    8
                "native_banner" ->
                    8
                "banner_inline" ->
                    8
                "rewarded_inter" ->
                    8
                else ->
                    8
            }

        // The count check runs on the kotlinx.coroutines.Dispatchers.Default context. A null unit cacheSize is passed as 0.
        val existAdCurrent =
            withContext(kotlinx.coroutines.Dispatchers.Default) {
                loader.checkAdCount(
                    max = maxCache,
                    maxCacheAdUnit = adData.cacheSize ?: 0,
                )
            }

        // A true result ends the call here, so no load is started and setLoading is not called.
        if (existAdCurrent) {
            delegate.element?.onAdLoadFail(
                IKAdError(
                    IKSdkErrorCode.READY_CURRENT_AD,
                ),
            )
            // Clearing the holder means any later callback that reads the same reference finds
            // null and does nothing.
            delegate.element = null
            loader.log("loadBackupAd: exist AD")
            return
        }
        // Loading is flagged before loadAd is called. loadAd gets no Activity and shouldUseBackup
        // = false.
        loader.setLoading(true)
        loader.log("loadBackupAd start")
        val backupListener = BackupAdListener(loader, delegate, scope)
        loader.loadAd(
            scope = scope,
            adData = adData,
            adFormat = adFormat,
            activity = null,
            priority = priority,
            shouldUseBackup = false,
            listener = backupListener,
        )
    }
}

// endregion
