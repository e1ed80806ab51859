/*
 * Reads the "purchase_user_ignore" remote config string as a JSON array of UserBillingDetail and
 * inserts the entries with insertUserBillingCoroutine on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.dortalor.sdk.ik_sdk.db.insertUserBillingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserIgnoreListLoader {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> = runCatching {

        val purchaseIgnoreString = RemoteConfigManager.remoteConfig.value?.getString(
            "purchase_user_ignore"
        ).orEmpty()
        // Malformed JSON is treated as an empty list.
        val list: ArrayList<UserBillingDetail>? = try {
            // Gson returns null for an empty string, which is what orEmpty yields when remote
            // config or the key is absent, so the list type is nullable.
            Gson().fromJson(
                purchaseIgnoreString,
                object : TypeToken<ArrayList<UserBillingDetail>>() {}.type,
            )
        } catch (e: Exception) {
            arrayListOf()
        }

        // A null or empty list, or an empty dataSource, skips the insert, and the Result is still
        // a success.
        if (list != null && list.isNotEmpty()) {
            val adRepository = RemoteConfigManager.dataSource.value
            if (adRepository != null) {
                withContext(Dispatchers.IO) {
                    insertUserBillingCoroutine(list)
                }
            }
        }
    }
}
