/*
 * SplashContentLoader runs in the lifecycle scope and writes the class to open into targetClass;
 * the action button reads it only when tapped. A tap before a class is set, or when none is set,
 * closes the screen.
 */
package com.dortalor.android.sdk.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.adflow.SplashContentLoader
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The SDK's notification landing screen: the app icon and the notification's title, text, image and
 * action, filled by SplashContentLoader from the launching intent. The action opens the screen the
 * intent names (or the stored splash or launcher screen).
 */
class IkmASideC : AppCompatActivity() {
    /**
     * A Ref, so the loader's coroutine can set the value that the click handler reads later.
     */
    private val targetClass = Ref.ObjectRef<Class<*>?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikml_aside_activity)
        lifecycleScope.launch {
            SplashContentLoader(this@IkmASideC, targetClass).load()
        }
        findViewById<View>(R.id.ikAsTvAction)?.setOnClickListener {
            targetClass.element?.let { openTarget(it) } ?: finish()
        }
    }

    /** Opens [target] with this screen's extras and closes this screen. */
    fun openTarget(target: Class<*>) {
        // A failed start is ignored, and the screen closes either way.
        runCatching { startActivity(Intent(this, target).apply { intent?.extras?.let { putExtras(it) } }) }
        finish()
    }
}
