/*
 * Fetches remote config once per singleton lifetime and tells the splash screen to continue. A
 * success, a failure callback or a thrown exception each end in runSplash on the registered
 * listener. The listener is stored by setRemoteFetchListener and then cleared before runSplash, so
 * each registration is answered at most once. Any callback passed in must be a
 * SplashConfigCallback, because both paths cast to it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import app.ads.callbacks2.DataCallback
import com.dortalor.sdk.ik_sdk.ads6.AdsManager
import androidx.lifecycle.LifecycleCoroutineScope
import callbacks.RemoteConfigCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SplashConfigCallback
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class FetchConfig @Inject constructor() {
    /**
     * Set true only on a successful fetch, so a later call without reFetch skips the network and
     * goes straight to runSplash.
     */
    private var isFetched: Boolean = false
    private var remoteConfigCallBack: RemoteConfigCallback? = null
    private fun respondCallback() {
        if (remoteConfigCallBack != null) {
            // The cast throws if the stored callback is some other RemoteConfigCallback type.
            val activity = remoteConfigCallBack as SplashConfigCallback
            activity.activity.fetchConfig.setRemoteFetchListener(null)
            activity.activity.runSplash()
        }
    }

    fun fetchRemoteConfig(
        lifecycleScope: LifecycleCoroutineScope,
        callback: RemoteConfigCallback? = null,
        reFetch: Boolean = false
    ) {
        // With a null callback this path does nothing and returns.
        if (isFetched && !reFetch) {
            callback?.let {
                val mCallback = it as SplashConfigCallback
                mCallback.activity.fetchConfig.setRemoteFetchListener(null)
                mCallback.activity.runSplash()

            }
            return
        }

        // The listener is stored before the request, so respondCallback can reach it from
        // whichever outcome arrives.
        setRemoteFetchListener(callback)
        try {
            AdsManager
                .fetchNewRemoteConfigData(object : DataCallback {
                    override fun onFail(error: IKError?) {
                        isFetched = false
                        respondCallback()
                    }

                    override fun onSuccess(
                        data: HashMap<String, IKRemoteConfigValue>
                    ) {
                        // The launch returns at once, so respondCallback below does not wait for
                        // the values to be assigned.
                        lifecycleScope.launch {
                            try {
                                KtUtils.assignRemoteConfigValues()
                            } catch (ex: Exception) {
                            }
                        }
                        isFetched = true
                        respondCallback()
                    }

                })

        } catch (ex: Exception) {
            // A throw while starting the request is treated like onFail, so the splash still
            // proceeds.
            isFetched = false
            respondCallback()
        }
    }

    fun setRemoteFetchListener(remoteConfigCallBack: RemoteConfigCallback?) {
        this.remoteConfigCallBack = remoteConfigCallBack
    }
}
