/*
 * Gives an image cache's share of memory, lower on low-RAM devices, with both flags fixed on.
 */
package app.image

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

class CacheSizePolicy(val context: Context) {
    val memoryFraction: Double = try {
        val manager = checkNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java))
        if (manager.isLowRamDevice) 0.15 else 0.2
    } catch (e: Exception) {
        // Any failure, including a missing ActivityManager, falls back to 0.2.
        0.2
    }

    val isEnabled: Boolean = true
    val isRecycling: Boolean = true
}
