/*
 * Replaces the stored user billing rows. DeleteUserBillingAction runs on Dispatchers.IO, then the
 * given list is inserted through the repository DAO.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.util.ArrayList

internal suspend fun insertUserBillingCoroutine(billingList: ArrayList<UserBillingDetail>): Result<Unit?> =
    runCatching {
        withContext(Dispatchers.IO) { DeleteUserBillingAction(null).invoke(this, null) }
    }.mapCatching {
        // mapCatching runs the insert only if the delete succeeded. A throw in either step becomes
        // a failed Result, and a missing DAO gives a success holding null.
        AdDataRepository.getDao()?.insertAllUserBilling(billingList)
    }
