/*
 * Returns the activity's ViewModelStore when kind is 0, and its default creation extras for any
 * other kind.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

 class StoreProviderLambda (private val activity: SpActivity, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return if (kind == 0) activity.viewModelStore else activity.defaultViewModelCreationExtras

    }
}
