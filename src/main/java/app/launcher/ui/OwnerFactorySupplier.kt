/*
 * Supplies the view model factory for LauncherHomeFragment, resolving the store owner lazily only
 * on invoke.
 */
package app.launcher.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment

class OwnerFactorySupplier(private val fragment: LauncherHomeFragment, private val storeProvider: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = storeProvider.value
        owner.let {
            // Uses the owner's default factory when it offers one, otherwise the fragment's own
            // default factory.
            return@invoke (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
