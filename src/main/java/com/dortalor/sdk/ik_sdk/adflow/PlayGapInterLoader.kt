package com.dortalor.sdk.ik_sdk.adflow

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class PlayGapInterLoader(val activity: IkmInterAdActivity) {
    suspend fun load() {
        val listAdapterResult = Ref.ObjectRef<IKSdkInterDto>()
        withContext(Dispatchers.Default) { AdDataRepository.loadInter()?.let { listAdapterResult.element = it } }

        // Only an enabled PLAYGAP adapter counts; with no DTO, no adapters or no match, appKey
        // stays null.
        val defaultAdapter = listAdapterResult.element?.adapters
            ?.firstOrNull { it.enable == true && it.adNetwork == AdNetwork.PLAYGAP.value }
        val appKey = defaultAdapter?.appKey
        // A null or blank key skips loading. With a key, the Playgap loader would show InterAdListener's ad,
        // but this build holds no Playgap loader (ads4.AdLoaderHelper is created nowhere), so both paths end
        // alike: the countdown stops and keepOpen is cleared.
        if (appKey != null && !appKey.isBlank()) {
            InterAdListener(activity).onAdShowFailed(AdNetwork.PLAYGAP.value, "ik_native_ct_it_pg", "", IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
        }
        // Cancelling is wrapped so a failing timer cannot stop keepOpen from being cleared.
        runCatching {
            activity.countDownTimer?.cancel()
        }
        activity.keepOpen = false
    }
}
