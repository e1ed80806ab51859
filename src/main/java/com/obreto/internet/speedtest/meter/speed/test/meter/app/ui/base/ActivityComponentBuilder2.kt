/*
 * Supplies a ViewModelProvider.Factory on demand. On invoke it forces lazyOwner, which must
 * resolve to a ViewModelStoreOwner, and returns that owner's default factory. When the owner
 * offers none, it falls back to the bottom-sheet fragment's own default factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ActivityComponentBuilder2(
    @JvmField val fragment: BaseBottomSheetFragment,
    @JvmField val lazyOwner: Lazy<*>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
