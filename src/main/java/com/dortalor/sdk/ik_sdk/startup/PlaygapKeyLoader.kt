package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.ads4.PlaygapUtils
import kotlinx.coroutines.delay

/**
 * Extracts the Playgap app key from the remote-loaded inter ad config.
 *
 * Attempts to load the inter config from the repository up to 3 times
 * with 1-second delays between attempts. On success, finds the enabled
 * Playgap adapter entry and sets [PlaygapUtils.setAppKey].
 */
internal class PlaygapKeyLoader(private val manager: AdsManager.Companion) {

    /**
     * At most three loads with two one-second waits, so a missing config costs about two seconds
     * before giving up.
     */
    suspend fun run() {
        var config: IKSdkInterDto? = null
        loadInto { config = it }
        if (config == null) {
            delay(1_000)
            loadInto { config = it }
        }
        if (config == null) {
            delay(1_000)
            loadInto { config = it }
        }
        val adapters = config?.adapters
        val playgapKey = adapters
            ?.firstOrNull { it.enable == true && it.adNetwork == AdNetwork.PLAYGAP.value }?.appKey
        // A blank or absent key leaves the existing Playgap app key unchanged.
        if (playgapKey != null && !playgapKey.isBlank()) {
            PlaygapUtils.setAppKey(playgapKey)
        }
    }

    private suspend fun loadInto(onLoaded: (IKSdkInterDto) -> Unit) {
        // With no repository each attempt returns at once, so all three attempts still occur with
        // their delays.
        val repo = manager.mRepository ?: return
        val result = repo.loadInter()
        if (result != null) onLoaded(result)
    }
}
