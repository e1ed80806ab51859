/*
 * Replaces the stored open-default rows. It runs DeleteDefaultOpenAction on Dispatchers.IO, then
 * inserts the given list through the repository DAO, and returns only the insert's outcome as a
 * Result.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import java.util.ArrayList

internal suspend fun insertOpenDefaultCoroutine(openDefaultList: ArrayList<IKSdkDataOpLocalDto>): Result<Unit?> =
    runCatching {
        TimedCache.apply { System.currentTimeMillis() }
    }.also {
        // The delete runs outside any runCatching, so a throw here reaches the caller instead of
        // the Result. The insert after it runs on the caller's dispatcher.
        withContext(Dispatchers.IO) { DeleteDefaultOpenAction(null).invoke(this, null) }
    }.let {
        runCatching {
            // With no DAO the insert is skipped, and the Result is a success holding null.
            AdDataRepository.getDao()?.insertAllOpenDefault(openDefaultList)
        }
    }
