/*
 * Supplies the CreationExtras for building a view model, taken from a lazily resolved owner when
 * it offers defaults and empty otherwise.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerCreationExtras(
    val ownerLazy: Lazy<ViewModelStoreOwner>  // lazily resolved owner whose defaults are used
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * The owner is resolved only on this call; an owner that is not a
     * HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
