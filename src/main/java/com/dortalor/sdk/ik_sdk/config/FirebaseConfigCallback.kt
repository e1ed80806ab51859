package com.dortalor.sdk.ik_sdk.config

import com.google.android.gms.tasks.Task
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.init.launchSafely

class FirebaseConfigCallback : IKFirebaseRemoteConfigListener {

    /**
     * On success, processing is launched on the holder scope rather than done inline in the
     * callback.
     */
    override fun onComplete(value: Task<*>) {
        if (value.isSuccessful) {
            RemoteConfigHolder.logRemoteData("FirebaseRemoteCallback") {
                describeComplete()
            }
            // Xử lý data sau khi lấy config
            RemoteConfigHolder.scope.launchSafely { initRemoteConfig() }
        } else {
            RemoteConfigHolder.logRemoteData("FirebaseRemoteCallback") {
                describeFail()
            }
            // Xử lý lỗi
            if (RemoteConfigHolder.isFetching) {
                RemoteConfigHolder.listener?.onFail(IKError(value.exception))
            }
        }
    }

    override fun onError(error: Exception) {
        RemoteConfigHolder.logRemoteData("FirebaseRemoteCallback") {
            describeError(error)
        }
        RemoteConfigHolder.listener?.onFail(IKError(error))
    }

    companion object {
        fun describeComplete(): String = "onComplete"

        fun describeFail(): String = "on Fail"

        fun describeError(exception: Exception): String = "onError $exception"
    }
}
