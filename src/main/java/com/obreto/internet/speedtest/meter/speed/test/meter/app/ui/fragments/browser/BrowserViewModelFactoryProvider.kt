/*
 * Supplies a ViewModel factory when invoked. It resolves the lazy store owner and uses that
 * owner's default factory if it offers one. Otherwise it falls back to the fragment's default
 * factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class BrowserViewModelFactoryProvider(
    private val fragment: BrowserFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
