/*
 * Resolves the lazily held owner only when invoked. It returns the owner's default creation
 * extras, or CreationExtras.Empty when the owner has no default factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(
    private val ownerProvider: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value initializes the Lazy if needed. An owner that is not a ViewModelStoreOwner
        // throws ClassCastException here.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
