/*
 * Accepts the remote config fetch outcome but ignores both the data and any failure.
 */
package com.dortalor.sdk.ik_sdk.ads

import app.ads.callbacks2.FailableDataCallback
import java.util.HashMap

class RemoteConfigCallback : FailableDataCallback {

    override fun onSuccess(data: HashMap<*, *>) {
    }

    override fun onFail() {
    }
}
