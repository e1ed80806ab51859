/*
 * Supplies a ViewModelProvider.Factory: the lazily resolved owner's default factory when it
 * provides one, otherwise the AppDrawerFragment's own default factory. Each call reads
 * owner.value.
 */
package app.launcher.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment

class ViewModelFactoryLambda(
    val fragment: AppDrawerFragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
