/*
 * Returns a stable user id: reads the stored id from the preferences data store and, when none is
 * stored, generates a random UUID and saves it through IdRepository.
 */
package com.moloco.sdk.internal.services.usertracker

import androidx.datastore.preferences.core.stringPreferencesKey
import com.moloco.sdk.internal.services.PreferencesDataStoreService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.nativead.NativeAdRenderer
import java.util.UUID

internal class UserIdProvider(
    private val uuidGenerator: NativeAdRenderer,
    private val idRepository: IdRepository
) {
    private val mutex = Mutex()

    /**
     * The mutex makes the read and the save one step per provider, so two concurrent first calls
     * cannot each create and store a different id.
     */
    suspend fun getOrCreateId(): String = mutex.withLock {
        val dataStore = (idRepository.dataStoreService as PreferencesDataStoreService).dataStore
        // first() takes the current snapshot; the key string must match the one IdRepository
        // writes, otherwise no stored id is ever found.
        val storedUserId = dataStore.data.map { it[stringPreferencesKey("com.moloco.sdk.mref")] }.first()

        if (storedUserId != null) {
            storedUserId
        } else {
            val newUserId = UUID.randomUUID().toString()
            idRepository.saveMref(newUserId)
            newUserId
        }
    }
}
