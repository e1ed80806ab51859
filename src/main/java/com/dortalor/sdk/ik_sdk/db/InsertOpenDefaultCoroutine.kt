package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Clears the old open-default rows before inserting the new list; a delete failure is not caught
 * here.
 */
internal suspend fun insertOpenDefaultCoroutine(openDefaultList: ArrayList<OpenDefaultEntity>): Result<Unit?> =
    runCatching {
        // This result is discarded by the following let.
        TimedCache.apply { System.currentTimeMillis() }
    }.also {
        withContext(Dispatchers.IO) { DeleteDefaultOpenAction() }
    }.let {
        // Only the insert's outcome is returned; a missing DAO yields success with null.
        runCatching {
            AdDataRepository.getDao()?.insertAllOpenDefault(openDefaultList)
        }
    }
