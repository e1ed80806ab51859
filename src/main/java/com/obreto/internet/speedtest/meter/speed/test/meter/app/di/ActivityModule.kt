/*
 * Supplies location objects to Hilt for each activity: a high-accuracy location request, a fused
 * location client and a location settings client. Each is created once per activity instance, and
 * the clients are built from the activity context, so they do not outlive that activity's
 * component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @Provides
    @ActivityScoped
    fun provideLocationRequest(): LocationRequest {
        // Updates are asked for every 500 ms, but the minimum update interval of 1000 ms keeps
        // delivered fixes at least one second apart, and the first fix is delivered without
        // waiting for an accurate one.
        return LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            500
        ).setWaitForAccurateLocation(false).setMinUpdateIntervalMillis(1000).build()
    }

    @Provides
    @ActivityScoped
    fun provideLocationServices(@ActivityContext appContext: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(appContext)
    }

    @Provides
    @ActivityScoped
    fun provideLocationSetting(@ActivityContext appContext: Context): SettingsClient {
        return LocationServices.getSettingsClient(appContext)
    }
}
