/*
 * Either shows a PlayGap inter ad or closes out the screen. It loads the inter config, picks its
 * first enabled PlayGap adapter and, given a non-blank app key, shows the ad through AdManager
 * with an InterAdListener. Otherwise it cancels the countdown and clears keepOpen.
 */
package com.dortalor.sdk.ik_sdk.adflow

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class PlayGapInterLoader(val activity: IkmInterAdActivity) {
    suspend fun load() {
        val listAdapterResult = Ref.ObjectRef<IKSdkInterDto>()
        // The read runs on Dispatchers.Default, and a null config falls through to the else
        // branch.
        withContext(Dispatchers.Default) { AdDataRepository.loadInter()?.let { listAdapterResult.element = it } }

        val defaultAdapter = listAdapterResult.element?.adapters
            ?.firstOrNull { it.enable == true && it.adNetwork == AdNetwork.PLAYGAP.value }
        val appKey = defaultAdapter?.appKey
        if (appKey != null && !appKey.isBlank()) {
            // With a null adLoaderHelper nothing is shown, and the else cleanup is skipped as
            // well.
            AdManager.adLoaderHelper?.showAd(
                activity.lifecycleScope,
                activity,
                "ik_native_ct_it_pg",
                InterAdListener(activity)
            )
        } else {
            runCatching {
                activity.countDownTimer?.cancel()
            }

            activity.keepOpen = false
        }
    }
}
