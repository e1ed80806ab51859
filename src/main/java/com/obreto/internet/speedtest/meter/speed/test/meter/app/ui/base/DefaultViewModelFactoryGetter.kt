/*
 * Each call returns the activity's current default ViewModel factory, typed as Any.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

class DefaultViewModelFactoryGetter(private val activity: BaseActivity) : () -> Any {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
