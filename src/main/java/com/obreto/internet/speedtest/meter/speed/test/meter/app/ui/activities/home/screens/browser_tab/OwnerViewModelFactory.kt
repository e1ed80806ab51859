/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the default factory of a lazily
 * resolved owner and otherwise using the browser tab fragment's own default factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelFactory(
    val fragment: BrowserTabFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>  // lazily resolved owner whose defaults are used
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value here resolves the owner on first use, so nothing happens until a
        // factory is actually requested.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory   // falls back to the fragment's own factory
    }
}
