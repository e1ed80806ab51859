/*
 * Refreshes the shared interstitial config and starts Playgap when an enabled Playgap adapter
 * supplies an app key. Without such a key it stops the activity's countdown timer and clears
 * keepOpen. curInterRes is a Ref owned by the caller, so whatever config this loads stays visible
 * there afterwards.
 */
package com.dortalor.sdk.ik_sdk.adflow

import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils
import com.dortalor.sdk.ik_sdk.db.AdDataRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PlaygapInitCoroutine(
    private val coroutineScope: CoroutineScope,
    private val curInterRes: Ref.ObjectRef<IKSdkInterDto?>,
    private val activity: IkmInterAdActivity,
) {

    suspend fun run() {
        // A null result keeps the config already in curInterRes.
        AdDataRepository.loadInter()?.let {
            curInterRes.element = it
        }
        // Takes the first adapter that is enabled and belongs to the Playgap network; the key is
        // null if there is none.
        val playgameKey = curInterRes.element?.run {
            adapters?.find {
                it.enable == true && it.adNetwork == AdNetwork.PLAYGAP.value
            }?.appKey
        }

        if (playgameKey.isNullOrBlank().not()) {
            PlaygapUtils.initialize(playgameKey ?: "")
        } else {
            try {
                // Any throwable from cancel is swallowed, so keepOpen is still cleared.
                activity.countDownTimer?.cancel()
            } catch (e: Throwable) {
            }
            activity.keepOpen = false
        }

    }
}
