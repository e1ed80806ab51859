/*
 * Keeps remote-config listeners in the list of a CardBinding, cast to an ArrayList. addListener
 * never adds one already present by equals; removeListener takes out only an existing entry and
 * ignores any exception; clearListeners empties the list on the Default dispatcher.
 */
package app.firebase

import app.belbetec.CardBinding
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigListeners() {

    val listeners: CardBinding =
        CardBinding(15)

    fun addListener(callback: IKFirebaseRemoteConfigListener) {
        @Suppress("UNCHECKED_CAST")
        val list = listeners.list as ArrayList<IKFirebaseRemoteConfigListener?>
        if (!list.contains(callback)) {
            list.add(callback)
        }
    }

    suspend fun clearListeners() {
        withContext(Dispatchers.Default) {
            (listeners.list as ArrayList<*>).clear()
        }
    }

    fun removeListener(listener: IKFirebaseRemoteConfigListener?) {
        @Suppress("UNCHECKED_CAST")
        val list = listeners.list as ArrayList<IKFirebaseRemoteConfigListener?>
        if (list.contains(listener)) {
            runCatching {
                list.remove(listener)
            }
        }
    }
}
