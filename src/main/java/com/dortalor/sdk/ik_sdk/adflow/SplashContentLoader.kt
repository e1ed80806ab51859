/*
 * Fills a splash screen with the app icon, a notification's title, description, image and action
 * label, and works out which activity class to open next. The intent map and the icon are fetched
 * first on Dispatchers.Default, and the text and image loaders each read that map. The target
 * class is written into the caller's targetClass reference rather than returned. It is chosen in
 * order: the intent extra, then a class name stored in prefs, then the package's launcher
 * activity, then FcmFeatureManager.cachedClass. Most view steps tolerate a missing view, but a
 * missing action view ends load early.
 */
package com.dortalor.sdk.ik_sdk.adflow

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dortalor.android.sdk.activity.IkmASideC
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.init.FcmFeatureManager
import com.dortalor.sdk.ik_sdk.prefs.stringPrefReader
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

internal class SplashContentLoader(
    private val activity: IkmASideC,
    private val targetClass: Ref.ObjectRef<Class<*>?>
) {
    suspend fun load() {
        // Loaded before anything else because the title, description, image and action label
        // loaders all take this map.
        val intentData = kotlinx.coroutines.withContext(Dispatchers.Default, suspendBody<HashMap<*, *>?>(IntentMapLoader(activity, null)))

        val appIcon = kotlinx.coroutines.withContext(Dispatchers.Default, suspendBody<Any?>(AppIconLoader(activity, null)))

        // ─── App Icon ────────────────────────────────────────────────
        kotlin.runCatching {
            // A missing icon view throws here inside runCatching, so only the icon step is
            // skipped.
            val iconView = activity.findViewById<ImageView>(R.id.ikAsIcon)!!
            Glide.with(activity).load(appIcon)
                .centerInside()
                .downsample(DownsampleStrategy.AT_MOST)
                .into(iconView)
        }

        // ─── Resolve target class name from Intent ────────────────────
        val className = Ref.ObjectRef<String?>().apply {
            // The extra's key comes from SDKDataHolder; if that lookup throws, an empty string is
            // used as the key instead.
            element = activity.intent?.let { intent ->
                intent.getStringExtra(
                    kotlin.runCatching { SDKDataHolder.FFun.getCActCLNKey() }.getOrNull() ?: ""
                )
            }
        }

        // ─── Fallbacks when the intent carries no class name ──────────
        if (className.element.isNullOrBlank()) {
            // Read the splash class name from prefs
            try {
                val className2 = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    stringPrefReader("splash_name_shf")
                }
                // Any failure here, such as an unknown class name, drops to the catch branch and
                // the launcher-activity fallback.
                val clazz = Class.forName(className2)
                FcmFeatureManager.cachedClass = clazz
                className.element = clazz.name
                Intent(activity, clazz)
            } catch (e: Exception) {
                // Fall back to the package's launcher activity
                val packageManager = activity.packageManager
                // If there is no launch intent, the empty name makes forName throw, runCatching
                // swallows it, and className stays blank.
                val launchIntent = packageManager.getLaunchIntentForPackage(activity.packageName)
                kotlin.runCatching {
                    val clazz = Class.forName(
                        launchIntent?.component?.className ?: ""
                    )
                    FcmFeatureManager.cachedClass = clazz
                    className.element = launchIntent?.component?.className ?: ""
                }

            }
        }

        // ─── Target class ─────────────────────────────────────────────
        kotlin.runCatching {
            // A null or unloadable name leaves targetClass holding whatever value the caller gave
            // it.
            targetClass.element = Class.forName(className.element ?: "")
        }

        if (targetClass.element == null){
            // This is the last fallback; it may hold a class set by one of the branches above or
            // one cached before load ran.
            targetClass.element = FcmFeatureManager.cachedClass
        }

        // ─── Notification summary fields ──────────────────────────────
        activity.findViewById<TextView>(R.id.ikAsTitle)?.let {
            it.text = kotlinx.coroutines.withContext(Dispatchers.Default, suspendBody<String?>(NotificationTitleLoader(intentData, null))) ?: ""
        }
        activity.findViewById<TextView>(R.id.ikAsDescription)?.let {
            it.text = kotlinx.coroutines.withContext(Dispatchers.Default, suspendBody<String?>(NotificationDescriptionLoader(intentData, null))) ?: ""
        }

        // ─── Notification image ───────────────────────────────────────
        val imageView = activity.findViewById<ImageView>(R.id.ikAsImage)
        val imageUrl = kotlinx.coroutines.withContext(Dispatchers.Default, suspendBody<String?>(NotificationImageLoader(intentData, null))) ?: ""
        // A blank or null URL shows the bundled default image; otherwise the remote image is drawn
        // with corners rounded by the ads_margin_gone dimension.
        if (imageUrl.isBlank()) {
            runCatching {
                Glide.with(activity).load(R.drawable.img_ikm_nf_default)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(imageView!!)
            }
        } else {
            runCatching {
                Glide.with(activity).asDrawable().load(imageUrl)
                    .transform(
                        RoundedCorners(
                            activity.resources.getDimensionPixelSize(R.dimen.ads_margin_gone)
                        )
                    )
                    .downsample(DownsampleStrategy.AT_MOST)
                    .into(imageView!!)
            }
        }

        // ─── CTA button text ──────────────────────────────────────────
        val ctaTextView: TextView = activity.findViewById(R.id.ikAsTvAction) ?: return
        // The label falls back to "Open" when this loader gives null or a blank string.
        val sdkKeyValue = kotlinx.coroutines.withContext(Dispatchers.Default, suspendBody<String?>(SdkKeyValueLoader(intentData, null))) ?: ""
        ctaTextView.text = if (sdkKeyValue.isBlank()) "Open" else sdkKeyValue
    }
}

/** A coroutine body class (a SuspendLambda taking the scope) as a suspend block. */
@Suppress("UNCHECKED_CAST")
internal fun <T> suspendBody(body: Any): suspend kotlinx.coroutines.CoroutineScope.() -> T =
    body as suspend kotlinx.coroutines.CoroutineScope.() -> T
