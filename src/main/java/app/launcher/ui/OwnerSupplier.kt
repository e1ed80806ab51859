/*
 * Packs four suppliers into one class, with methodIndex picking what to produce from receiver.
 */
package app.launcher.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelFactoryParams
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew

class OwnerSupplier(private val receiver: Any, private val methodIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // The receiver must match the type each index expects, or the cast throws
        // ClassCastException; any index other than 0 to 2 builds a ViewModelFactory.
        return when (methodIndex) {
            0 -> {
                (receiver as (() -> ViewModelStoreOwner)).invoke()
            }
            1 -> {
                receiver as LauncherHomeFragmentNew
            }
            2 -> {
                (receiver as OwnerSupplier).invoke() as ViewModelStoreOwner
            }
            else -> {
                ViewModelFactory(receiver as ViewModelFactoryParams)
            }
        }
    }
}
