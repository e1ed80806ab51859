/*
 * Reacts to the outcome of a Firebase remote config fetch. A successful task starts
 * initRemoteConfig on RemoteConfigManager's scope, and a failed task or an error is reported to
 * RemoteConfigManager.listener. Every branch logs under the FirebaseRemoteCallback tag, using a
 * message from the companion's describe functions.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.android.gms.tasks.Task
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.init.launchSafely

class FirebaseConfigCallback : IKFirebaseRemoteConfigListener {

    override fun onComplete(value: Task<Boolean>) {
        if (value.isSuccessful) {
            RemoteConfigManager.logRemoteData("FirebaseRemoteCallback") {
                describeComplete()
            }
            // Xử lý data sau khi lấy config
            RemoteConfigManager.scope.launchSafely { initRemoteConfig() }
        } else {
            RemoteConfigManager.logRemoteData("FirebaseRemoteCallback") {
                describeFail()
            }
            // Xử lý lỗi
            if (RemoteConfigManager.isFetching) {
                RemoteConfigManager.listener?.onFail(IKError(value.exception))
            }
        }
    }

    override fun onError(error: Exception) {
        RemoteConfigManager.logRemoteData("FirebaseRemoteCallback") {
            describeError(error)
        }
        RemoteConfigManager.listener?.onFail(IKError(error))
    }

    companion object {
        fun describeComplete(): String = "onComplete"

        fun describeFail(): String = "on Fail"

        fun describeError(exception: Exception): String = "onError $exception"
    }
}
