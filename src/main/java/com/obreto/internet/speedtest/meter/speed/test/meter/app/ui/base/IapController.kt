/*
 * Supplies a ViewModelProvider.Factory on demand. It forces lazyOwner, which must be a
 * ViewModelStoreOwner, and returns that owner's default factory. Otherwise it falls back to the
 * BaseFragment's own default factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class IapController(
    @JvmField val fragment: BaseFragment,
    @JvmField val lazyOwner: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
