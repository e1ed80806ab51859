/*
 * Parses purchase_user_ignore from a config object into a list of UserBillingDetail entries, logs
 * whether any were found, and inserts them into storage on the IO dispatcher. describeUserBilling
 * builds the same log text for a given list.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.db.insertUserBillingCoroutine
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.sdk.ik_sdk.init.filled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun RemoteConfigManager.describeUserBilling(userBilling: ArrayList<*>): String =
    "getUserBilling=${userBilling.isNotEmpty().filled()}"

internal suspend fun RemoteConfigManager.loadUserBilling(config: JSONObject?): Result<Unit> = runCatching {
    val purchaseUserIgnore = config?.getString("purchase_user_ignore") ?: ""

    // A malformed string or a null parse gives an empty list, so bad data skips the insert instead
    // of failing the Result. A missing key still fails the Result through getString.
    val listPurchaseIgnore: ArrayList<UserBillingDetail> = try {
        val userBillingParse = Gson().fromJson<ArrayList<UserBillingDetail>?>(
            purchaseUserIgnore,
            object : TypeToken<ArrayList<UserBillingDetail>>() {}.type
        )
        if (userBillingParse == null) ArrayList() else userBillingParse
    } catch (e: Exception) {
        ArrayList()
    }

    logRemoteData("getDefaultXml") { "getUserBilling=${listPurchaseIgnore.isNotEmpty().filled()}" }

    if (listPurchaseIgnore.isNotEmpty()) {
        val ds = dataSource.value
        if (ds != null) {
            withContext(Dispatchers.IO) {
                insertUserBillingCoroutine(listPurchaseIgnore)
            }
        }
    }
}
