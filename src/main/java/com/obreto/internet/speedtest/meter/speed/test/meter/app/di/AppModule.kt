/*
 * Registers application-wide singletons with Hilt: system services, the Room database with its
 * DAOs and the repositories built on them, a coroutine scope and main dispatcher, a preference
 * wrapper, a geocoder, a prebuilt ongoing notification and a set of view animations. Hilt resolves
 * the chain database → DAO → repository through provider parameters, so all of them share the one
 * database built by provideDatabase. Several bindings share a type (Animation, Notification), so
 * they are told apart by @Named strings, and each injection site must use exactly the same string.
 * Every binding is created once and shared by every consumer for the life of the process.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.core.app.NotificationCompat
import androidx.room.Room

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.HomeActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import repository.GetSuggestions
import repository.SpeedTestHistoryRepository

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

import suggest.SpeedTestDaoHolder
import suggest.SuggestionRepository

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun getGetSuggestionsImpl(): GetSuggestions {
        // Bound to the GetSuggestions interface, so consumers depend only on that type and get
        // this one argument-free instance.
        return SuggestionRepository()
    }

    @Provides
    @Singleton
    fun getTabsDao(appDb: AppDataBase): TabsDao {
        // Takes the singleton database as a parameter, so this DAO and the other DAOs all come
        // from the same database instance.
        return appDb.getTabsDao()
    }

    @Provides
    @Singleton
    fun provideAppBrowserHistoryTableDao(appDb: AppDataBase): AppBrowserHistoryTableDao {
        return appDb.appBrowserHistoryTableDao()
    }

    @Provides
    @Singleton
    @Named("BlackServiceNotification")
    fun provideBlackServiceNotification(@ApplicationContext appContext: Context): Notification {
        val pendingIntent: PendingIntent?
        val notificationIntent = Intent(appContext, HomeActivity::class.java)
        val flags: Int
        // Both branches set the same extra and activity flags. They differ only in FLAG_IMMUTABLE,
        // which exists from API 23, so older versions get a mutable PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            // HomeActivity receives the boolean extra from_notification set to true when it is
            // opened through this notification.
            notificationIntent.putExtra("from_notification", true)
            // With CLEAR_TOP and SINGLE_TOP together, if HomeActivity is already in the task, the
            // activities above it are finished and the existing instance gets the intent through
            // onNewIntent instead of being recreated.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent is
            // reused, and its extras are replaced by these.
            pendingIntent = PendingIntent.getActivity(appContext, 0, notificationIntent, flags)
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT
            notificationIntent.putExtra("from_notification", true)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            pendingIntent = PendingIntent.getActivity(appContext, 0, notificationIntent, flags)
        }

        // The app_name string is used as the channel ID, so on API 26 and above a channel has to
        // be registered under that same ID for the notification to be shown.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            appContext,
            appContext.getString(R.string.app_name)
        )

        // Not auto-cancelling and marked ongoing, so tapping it does not remove it and the user
        // cannot swipe it away while it is posted.
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.setOngoing(true)
        val drawable = 2131231531
        notificationBuilder.setSmallIcon(drawable)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setContentText("Block Data Service is Running")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH)
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        }
        notificationBuilder.setContentTitle("Block Data Service")
        notificationBuilder.setTicker("Block Data Service is Running")
        // Because the provider is a singleton, this timestamp is taken once when the notification
        // is first injected, not each time it is posted.
        notificationBuilder.setWhen(System.currentTimeMillis())
        // The same built Notification object is returned to every consumer of the
        // BlackServiceNotification name.
        return notificationBuilder.build()
    }

    @Provides
    @Singleton
    @Named("bottom_to_top")
    fun provideBottomToTop(@ApplicationContext appContext: Context): Animation {
        // Each named Animation is loaded once and shared. An Animation carries its own start time
        // and state, so running the same instance on two views at once makes them share that
        // state.
        return AnimationUtils.loadAnimation(appContext, R.anim.bottom_to_top)
    }

    @Provides
    @Singleton
    @Named("ClickAnim")
    fun provideClickAnim(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.click_anim)
    }

    @Provides
    @Singleton
    fun provideClipboardManager(@ApplicationContext appContext: Context): ClipboardManager {
        // The non-null cast throws if getSystemService returns null, and the failure surfaces when
        // Hilt first resolves this binding. The same holds for every system-service provider
        // below.
        return appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext appContext: Context): ConnectivityManager {
        return appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Singleton
    @Provides
    fun provideCoroutineScope(): CoroutineScope {
        // CoroutineScope adds a plain Job when none is given, so an uncaught failure in one child
        // cancels the whole scope and its other coroutines. Nothing here cancels the scope, so it
        // lasts as long as the process.
        return CoroutineScope(Dispatchers.IO)
    }

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext: Context): AppDataBase {
        // The database file is named speedtestdb. The migrations form a chain, so a device on
        // schema version 1, 2, 3 or 4 is upgraded step by step to 5; for example, version 2 runs
        // MIGRATION_2_3 and then MIGRATION_3_4 and MIGRATION_4_5. allowMainThreadQueries lets DAO
        // calls run on the main thread without Room throwing.
        return Room.databaseBuilder(
            appContext,
            AppDataBase::class.java,
            "speedtestdb"
        ).allowMainThreadQueries().addMigrations(
                AppDataBase.MIGRATION_1_2,
                AppDataBase.MIGRATION_2_3,
                AppDataBase.MIGRATION_3_4,
                AppDataBase.MIGRATION_4_5
            ).build()
    }

    @Provides
    @Singleton
    @Named("fade_in")
    fun provideFadeIn(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.fade_in)
    }

    @Provides
    @Singleton
    @Named("fade_out")
    fun provideFadeOut(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.fade_out)
    }

    @Provides
    @Singleton
    fun provideHistoryImportantDao(appDb: AppDataBase): SpeedTestTableDao {
        return appDb.speedTestTableDao()
    }

    @Provides
    @Singleton
    fun provideInputMethodManager(@ApplicationContext appContext: Context): InputMethodManager {
        return appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    @Singleton
    fun provideLocationManager(@ApplicationContext appContext: Context): LocationManager {
        return appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideMainCoroutineDispatcher(): MainCoroutineDispatcher {
        // Binding Dispatchers.Main as its own type lets classes take the UI dispatcher as a
        // constructor parameter instead of referencing Dispatchers directly.
        return Dispatchers.Main
    }

    @Provides
    @Singleton
    fun provideMyPref(@ApplicationContext appContext: Context): MyPref {
        // Built with the application context, so the single MyPref instance does not hold on to
        // any activity.
        return MyPref(appContext)
    }

    @Provides
    @Singleton
    fun provideNotificationManager(@ApplicationContext appContext: Context): NotificationManager {
        return appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    @Singleton
    @Named("OnViewClick")
    fun provideOnViewClick(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.on_view_click)
    }

    @Provides
    @Singleton
    fun providePowerManager(@ApplicationContext appContext: Context): PowerManager {
        return appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    @Singleton
    @Provides
    @Named("RecordBtnAnim1")
    fun provideRecordBtnAnim1(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.record_button_anim_1)
    }

    @Singleton
    @Provides
    @Named("RecordBtnAnim2")
    fun provideRecordBtnAnim2(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.record_button_anim_2)
    }

    @Provides
    @Singleton
    @Named("anim_scale")
    fun provideScaleAnim(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.scale)
    }

    @Provides
    @Singleton
    @Named("anim_shake")
    fun provideShakeAnim(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.shake)
    }

    @Provides
    @Singleton
    fun provideSpeedTestHistoryRepositoryImpl(speedTestTableDao: SpeedTestTableDao): SpeedTestHistoryRepository {
        // Wraps the singleton SpeedTestTableDao and exposes it as SpeedTestHistoryRepository, so
        // history consumers never receive the DAO type directly.
        return SpeedTestDaoHolder(speedTestTableDao)
    }

    @Provides
    @Singleton
    fun provideTelephonyManager(@ApplicationContext appContext: Context): TelephonyManager {
        return appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @Provides
    @Singleton
    @Named("top_to_bottom")
    fun provideTopToBottom(@ApplicationContext appContext: Context): Animation {
        return AnimationUtils.loadAnimation(appContext, R.anim.top_to_bottom)
    }

    @Provides
    @Singleton
    fun provideWifiManager(@ApplicationContext appContext: Context): WifiManager {
        // The WifiManager is taken from the application context, so it is tied to the application
        // and not to any shorter-lived context.
        return appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @Provides
    @Singleton
    fun providesGeocoder(@ApplicationContext appContext: Context): Geocoder {
        // Locale.getDefault() is read once at creation, so a later change of the device locale
        // does not affect this shared Geocoder.
        return Geocoder(appContext, Locale.getDefault())
    }
}
