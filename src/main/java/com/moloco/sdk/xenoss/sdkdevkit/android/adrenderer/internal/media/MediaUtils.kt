/*
 * Collects Android helpers around one optional Context and an integer type code. They blur
 * bitmaps, read typed values from the default SharedPreferences, measure the screen, supply the
 * ConnectivityManager, wire an AppComponent's providers and choose a model loader. The type code
 * is read only in createModelLoader, where it picks which loader is built. The preference readers
 * each turn a string resource id into a key and read through getPreferences. Apart from
 * createModelLoader, which passes context on as it is, every method needs context set, either by a
 * constructor or through the public field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.moloco.sdk.common_adapter_internal.ScreenMetrics
import java.io.InputStream
import provider.Supplier
import imaging.ImageCreator
import runtime.AppComponent
import runtime.DefaultProviderFactory
import runtime.ProxyFactory
import factories.CompositeFactory
import factories.ModuleFactory
import scoping.DoubleCheck2
import scheduling.SchedulerConfig
import scheduling.SchedulerFactory
import uploading.InitializerFactory
import uploading.UploaderFactory
import modelloading.DirectResourceLoader
import modelloading.LoaderRequest
import modelloading.ModelLoader
import modelloading.ModelLoaderFactory
import modelloading.ResourceLoader
import zalrinix.BlurConfig

/**
 * MediaUtils is a class that includes several helper methods.
 */
class MediaUtils : Supplier<Any>, ModelLoaderFactory<Any, Any> {
    /**
     * Selects the loader in createModelLoader; the no-argument constructor sets 5, which falls to
     * the else branch there.
     */
    @JvmField
    val type: Int

    /**
     * Stays null after the no-argument constructor, so callers must assign it before using the
     * Context-dependent helpers.
     */
    @JvmField
    var context: Context? = null

    constructor() {
        type = 5
    }

    constructor(context: Context?, declared: Boolean, type: Int) {
        this.type = type
        this.context = context
    }

    constructor(context: Context, type: Int) {
        this.type = type
        when (type) {
            13 -> this.context = context
            else -> this.context = context
        }
    }

    /**
     * Integer division sets the reduced size, e.g. a 1000x600 bitmap with scale 4 becomes 250x150.
     * Scale must be non-zero and small enough to leave both sides at least one pixel, or the
     * division or createScaledBitmap throws.
     */
    fun blur(bitmap: Bitmap, config: BlurConfig): Bitmap {
        val scale = config.scale
        // Downscale first, then blur the smaller bitmap
        val bitmapImage = Bitmap.createScaledBitmap(bitmap, bitmap.width / scale, bitmap.height / scale, true)
        val blurBuilder = ImageCreator.createBlurBuilder(context!!)
        blurBuilder.mode = 1003
        blurBuilder.radius = config.radius
        // Blurs the downscaled copy, so the returned bitmap keeps the reduced size rather than the
        // input's dimensions.
        val bitmapBlurred = blurBuilder.build().blur(bitmapImage)
        return bitmapBlurred
    }

    fun getBoolean(key: Int, defaultValue: Boolean): Boolean {
        // Resolves key as a string resource id to get the preference name.
        val name = context!!.getString(key)
        var success = defaultValue
        try {
            success = getPreferences().getBoolean(name, defaultValue)
        } catch (e: Exception) {
            // When a read throws, for example because the value was stored under another type, the
            // default overwrites it and the default is returned.
            val edit = getPreferences().edit()
            edit.putBoolean(name, defaultValue)
            edit.apply()
        }
        return success
    }

    fun createComponent(): AppComponent {
        // Throws IllegalStateException here, where the other helpers hit a NullPointerException
        // from !! when context is unset.
        val context = this.context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = AppComponent()
        component.executorProvider = DoubleCheck2.provider(DefaultProviderFactory.INSTANCE)
        val contextFactory = ModuleFactory(context, 3)
        component.contextProvider = contextFactory
        val wrappedContextFactory = ModuleFactory(contextFactory, 0)
        component.backendProvider = DoubleCheck2.provider(CompositeFactory(contextFactory, wrappedContextFactory, 0))
        // Reads back providers assigned just above, so those assignments must stay ahead of the
        // reads that pass them on.
        val contextProvider = component.contextProvider
        component.configProvider = ModuleFactory(contextProvider, 2)
        val schemaProvider = DoubleCheck2.provider(ModuleFactory(contextProvider, 1))
        component.schemaProvider = schemaProvider
        val configProvider = component.configProvider
        // The same storeProvider fills several argument slots here and in the scheduler, uploader
        // and initializer factories.
        val storeProvider = DoubleCheck2.provider(CompositeFactory(configProvider, schemaProvider, 1))
        component.storeProvider = storeProvider
        val schedulerConfig = SchedulerConfig()
        val componentContext = component.contextProvider
        val workScheduler = ProxyFactory(componentContext, storeProvider, schedulerConfig, 1)
        val executorProvider = component.executorProvider
        val backendProvider = component.backendProvider
        val scheduler = SchedulerFactory(executorProvider, backendProvider, workScheduler, storeProvider, storeProvider)
        val uploader = UploaderFactory(
            componentContext,
            backendProvider,
            storeProvider,
            workScheduler,
            executorProvider,
            storeProvider,
            storeProvider
        )
        val initializer = InitializerFactory(executorProvider, storeProvider, workScheduler, storeProvider)
        // Combines the scheduler, uploader and initializer, so it can only be built after all
        // three.
        component.runtimeProvider = DoubleCheck2.provider(ProxyFactory(scheduler, uploader, initializer, 0))
        return component
    }

    fun getScreenMetrics(): ScreenMetrics {
        val context = this.context!!
        // Without a WindowManager the result is all zeros.
        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
            ?: return ScreenMetrics(0.0f, 0, 0, 0.0f, 0.0f, 0)
        // API 30 and up take bounds from currentWindowMetrics and density from resources; older
        // versions fill every field via getRealMetrics.
        val displayMetrics = if (Build.VERSION.SDK_INT >= 30) {
            DisplayMetrics().apply {
                density = context.resources.displayMetrics.density
                densityDpi = context.resources.displayMetrics.densityDpi
                widthPixels = windowManager.currentWindowMetrics.bounds.width()
                heightPixels = windowManager.currentWindowMetrics.bounds.height()
            }
        } else {
            DisplayMetrics().also { windowManager.defaultDisplay.getRealMetrics(it) }
        }
        // Widths and heights in dp divide pixels by density: 1080 px at density 2.75 gives about
        // 392.7.
        return with(displayMetrics) {
            ScreenMetrics(
                widthPixels / density,
                widthPixels,
                heightPixels,
                heightPixels / density,
                density,
                densityDpi
            )
        }
    }

    fun getPreferences(): SharedPreferences {
        val context = this.context!!
        // Mode 0 is MODE_PRIVATE on the default preferences file, which getBoolean, getString and
        // getStringSet all read.
        val sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
        return sharedPreferences
    }

    override fun createModelLoader(loaderRequest: LoaderRequest): ModelLoader<Any, Any> {
        // 7, 8 and 9 pass this factory itself; 11 and 12 use what loaderRequest.build returns for
        // Int keys with AssetFileDescriptor or InputStream; 10, 14 and any other code give a
        // DirectResourceLoader with 0, 1 or 2, so the default type 5 gets 2.
        return when (this.type) {
            7, 8, 9 -> ResourceLoader(context, this)
            10 -> DirectResourceLoader(context, 0)
            11 -> ResourceLoader(context, loaderRequest.build(Int::class.javaObjectType, AssetFileDescriptor::class.java))
            12 -> ResourceLoader(context, loaderRequest.build(Int::class.javaObjectType, InputStream::class.java))
            14 -> DirectResourceLoader(context, 1)
            else -> DirectResourceLoader(context, 2)
        }
    }

    fun getString(key: Int, defaultValue: String): String {
        val name = context!!.getString(key)
        var stringValue = defaultValue
        try {
            val sharedPreferences = getPreferences()
            // A stored null also yields the default.
            stringValue = sharedPreferences.getString(name, defaultValue) ?: defaultValue
        } catch (e: Exception) {
            val edit = getPreferences().edit()
            edit.putString(name, defaultValue)
            edit.apply()
        }
        return stringValue
    }

    override fun get(): Any? {
        // Returns null when the system offers no connectivity service.
        return context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    fun getStringSet(key: Int, defaultValue: Set<String>?): Set<String>? {
        val sharedPreference = context!!.getString(key)
        var result = defaultValue
        try {
            val currentValue = getPreferences().getStringSet(sharedPreference, defaultValue)
            // A missing value with a null default makes !! throw, which goes to the catch and
            // writes the default set.
            result = currentValue!!
        } catch (e: Exception) {
            getPreferences().edit().apply {
                putStringSet(sharedPreference, defaultValue)
                apply()
            }
        }
        return result
    }
}
