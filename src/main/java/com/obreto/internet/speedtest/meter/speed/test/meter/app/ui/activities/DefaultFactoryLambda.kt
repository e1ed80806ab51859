/*
 * Each time it is invoked, this zero-argument function object returns the activity's default
 * ViewModel factory.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import androidx.lifecycle.ViewModelProvider

 class DefaultFactoryLambda (private val activity: SpActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory

    }
}
