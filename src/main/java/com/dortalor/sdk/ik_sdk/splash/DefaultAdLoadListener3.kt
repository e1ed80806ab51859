/*
 * Implements the callback-package AdLoadListener with empty callbacks, so load success and failure
 * are ignored.
 */
package com.dortalor.sdk.ik_sdk.splash

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener

internal class DefaultAdLoadListener3(loader: SplashAdLoader): AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
    }

    override fun onAdLoaded() {
    }

}
