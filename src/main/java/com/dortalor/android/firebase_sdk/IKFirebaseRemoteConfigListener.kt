package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task

/** Told of the end of a remote-config fetch: the finished task, or the error that kept it from starting. */
interface IKFirebaseRemoteConfigListener {
    /**
     * The task is finished but may have failed; read its result only when it succeeded.
     */
    fun onComplete(value: Task<Boolean>)

    fun onError(error: Exception)
}
