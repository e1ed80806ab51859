package tasks

import android.os.Handler
import android.os.Looper
import app.tasks.LoadStatus
import java.util.concurrent.Executors

/**
 * Finds the maker of a device from its MAC address in the background and hands the name to
 * [callback] on the main thread. Without a vendor table it can only tell a private (randomised)
 * address from an unknown one.
 */
class GetBrandTask {
    @JvmField var callback: ((String) -> Unit)? = null
    @JvmField @Volatile var status = LoadStatus.PENDING
    @Volatile private var cancelled = false

    fun execute(params: Array<String?>) {
        status = LoadStatus.RUNNING
        val mac = params.firstOrNull().orEmpty()
        // One background thread shared by all tasks, so lookups run one at a time, in order.
        executor.execute {
            val brand = brandOf(mac)
            // Status and callback run on the main thread. A cancel before this point suppresses
            // the callback.
            main.post {
                status = LoadStatus.FINISHED
                if (!cancelled) callback?.invoke(brand)
            }
        }
    }

    fun cancel() {
        cancelled = true
        status = LoadStatus.FINISHED
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())

        /** The second bit of the first byte marks a locally administered (randomised) address. */
        fun brandOf(mac: String): String {
            // The first octet is read as hex: "02:..." is private, "00:1A:..." is Unknown. Empty
            // or non-hex text is Unknown.
            val first = mac.split(':', '-').firstOrNull()?.toIntOrNull(16) ?: return "Unknown"
            return if (first and 0x02 != 0) "Private address" else "Unknown"
        }
    }
}
