/*
 * Entry point that checks for an activity and then runs a ProcessShowAdCoroutine inside its own
 * coroutineScope.
 */
package com.dortalor.sdk.ik_sdk.callbacks

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.AdsCallback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * The show of RewardAdManager.loadRewardAd: ProcessShowAdCoroutine picks the network of the best loaded ad
 * (priorities from [show]'s collect), waits for the caller's loading screen, shows it and waits for its end;
 * [nextShowListener] hears the show's events. Without an activity the show fails at once.
 */
internal object FlexibleShowOnCall {
    suspend fun show(
        activity: Activity?,
        screen: String?,
        listener: AdsCallback2,
        isShown: Ref.ObjectRef<Job?>,
        listAdPriorities: ArrayList<SDKAdPriorityDto>,
        nextShowListener: RewardShowCallback,
        collect: suspend (ArrayList<SDKAdPriorityDto>, AdNetwork, Int) -> Unit,
    ) {
        // The failure goes to nextShowListener with empty network and script names and the screen,
        // which becomes an empty string when null; listener is not told.
        if (activity == null) {
            nextShowListener.onAdShowFailed("", screen.orEmpty(), "", IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // coroutineScope makes show suspend until every coroutine the process launches in this
        // scope has finished, and a failure in one cancels the rest.
        coroutineScope {
            ProcessShowAdCoroutine(listAdPriorities, isShown, listener, activity, screen.orEmpty(), nextShowListener, collect).run(this)
        }
    }
}
