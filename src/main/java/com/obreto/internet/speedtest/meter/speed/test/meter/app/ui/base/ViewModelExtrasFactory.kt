/*
 * Supplies CreationExtras on demand. It forces lazyOwner, which must be a ViewModelStoreOwner, and
 * returns the owner's default creation extras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasFactory(
    @JvmField val lazyOwner: Lazy<*>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
