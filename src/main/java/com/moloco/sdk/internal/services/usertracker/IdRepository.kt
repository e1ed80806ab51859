/*
 * Writes the user id under the data store key com.moloco.sdk.mref, the same key string
 * UserIdProvider reads it back with.
 */
package com.moloco.sdk.internal.services.usertracker

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.moloco.sdk.internal.services.DataStoreService
import com.moloco.sdk.internal.services.PreferencesDataStoreService

/**
 * Persists the user id ("mref") in the preferences data store.
 */
internal class IdRepository(val dataStoreService: DataStoreService) {
    /**
     * Suspends until the edit is persisted; the cast throws ClassCastException if the service is
     * any other DataStoreService.
     */
    suspend fun saveMref(userIdParam: String) {
        val key = stringPreferencesKey("com.moloco.sdk.mref")
        (dataStoreService as PreferencesDataStoreService).dataStore.edit { it[key] = userIdParam }
    }
}
