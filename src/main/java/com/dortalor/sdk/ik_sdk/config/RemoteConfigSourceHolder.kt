package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred

/** The SDK's hold on Firebase Remote Config: the client, and the listeners told of each fetch. */
object RemoteConfigSourceHolder {
    val source = RemoteConfigSource()
}

class RemoteConfigSource {
    val client = Client()
    /**
     * Copy-on-write, so listeners can be added or removed while a fetch's completion is iterating
     * them.
     */
    private val listeners = CopyOnWriteArrayList<IKFirebaseRemoteConfigListener>()
    /**
     * Completed only once; later fetches do not reset it, so await returns at once after the first
     * fetch has ended.
     */
    private val fetched = CompletableDeferred<Unit>()

    /** Suspends until a fetch has ended (its listeners told), whether it succeeded or failed. */
    suspend fun await() = fetched.await()

    fun setFetchListener(listener: IKFirebaseRemoteConfigListener) {
        // addIfAbsent means a listener registered twice is still told only once per fetch.
        listeners.addIfAbsent(listener)
    }

    fun addListener(listener: IKFirebaseRemoteConfigListener) = setFetchListener(listener)

    fun removeListener(listener: IKFirebaseRemoteConfigListener) {
        listeners.remove(listener)
    }

    fun fetch() = fetchAndActivate()

    /** Without a Firebase project there is no client: the listeners get the error instead. */
    fun fetchAndActivate() {
        // getInstance throws when there is no default Firebase app, and runCatching turns that
        // into the onFailure branch.
        runCatching { client.remoteConfigLazy.value ?: FirebaseRemoteConfig.getInstance() }
            .onSuccess { config ->
                config.fetchAndActivate().addOnCompleteListener { task -> listeners.forEach { it.onComplete(task) }; fetched.complete(Unit) }
            }
            .onFailure { e -> listeners.forEach { it.onError(e as? Exception ?: Exception(e)) }; fetched.complete(Unit) }
    }

    class Client {
        val remoteConfigLazy: Lazy<FirebaseRemoteConfig?> = lazy { runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull() }

        fun getAll(): Map<String, FirebaseRemoteConfigValue> = remoteConfigLazy.value?.all.orEmpty()
    }
}
