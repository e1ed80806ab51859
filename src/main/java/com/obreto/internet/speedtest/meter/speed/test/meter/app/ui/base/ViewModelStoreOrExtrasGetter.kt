/*
 * Returns the activity's viewModelStore when index is 0, and its default creation extras for any
 * other index, such as 1 or -1.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

class ViewModelStoreOrExtrasGetter(
    private val activity: BaseActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        if (this.index == 0) {
            return activity.viewModelStore
        } else {
            return activity.defaultViewModelCreationExtras
        }
    }
}
