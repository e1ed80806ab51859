/*
 * Keeps the context and derives a per-package cache name that subclasses combine into preference
 * keys.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context

internal abstract class LocalCacheBase protected constructor(context: Context) {
    @JvmField
    protected val context: Context = context

    fun getCacheName(): String {
        return "ik_bl_data_local_" + this.context.packageName + "_cache"
    }
}
