package com.obreto.internet.speedtest.meter.speed.test.meter.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start in Robolectric (its host here), not a test: `mvn -B test -Dtest=AppStart`.
 * Starts the launcher activity from the launcher intent, then each activity the app starts next, in turn;
 * for each screen prints the activity's class and its visible texts and writes target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The outside servers' replacements (speed-test files, search suggestions, weather) on 127.0.0.1.
        replacements.SpeedTestServer.startAndPoint(replacements.SpeedTestServer.DEFAULT_SIZE)
        replacements.SuggestServer.start(); replacements.WeatherServer.start()
        val app = RuntimeEnvironment.getApplication()
        // A phone has the system WebView that the splash checks for.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // At most 12 screens, so activities that keep starting one another still end the run.
        while (intent != null && screen < 12) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // visible() attaches the decor view so it is laid out and has a size to draw.
            val activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
            settle(activity)
            val root = activity.window.decorView
            println("screen ${screen + 1}: ${cls.name}")
            texts(root).forEach { println("  text: $it") }
            // Bitmap.createBitmap rejects a zero width or height, so an unlaid screen is printed
            // but not drawn.
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The number is zero-padded, so screen 3 is written as 03-Name.png and the files
                // sort in screen order.
                val out = File("target/screens/%02d-%s.png".format(screen + 1, cls.simpleName)).apply { parentFile!!.mkdirs() }
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Where the screen waits for the user (language, onboarding pages), the user presses its continue control.
            val next = activity.findViewById<View?>(R.id.tvNext)
            // At most 6 presses per screen. Pressing stops once a start is pending, so no screen
            // is skipped.
            for (press in 0 until 6) {
                if (next == null || !next.isShown || shadowOf(activity).peekNextStartedActivity() != null ||
                    shadowOf(app).peekNextStartedActivity() != null) break
                // 15 steps of 200 ms give each press 3 s of looper time.
                next.performClick(); settle(activity, 15)
            }
            // Starts made from the activity are taken first, then those made from the application
            // context.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // Intents without a component leave the app. They are printed and skipped until an
            // in-app one, or none, is found.
            while (intent != null && intent.component == null) {
                println("  started outside the app: $intent")
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            }
            screen++
        }
        // The ad SDK that started with the app: its init, the remote-config fetch (no Firebase project here, so the
        // app's flags keep their defaults) and its database.
        val flags = com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
        println("sdk: started with the app: ${com.dortalor.sdk.ik_sdk.startup.SdkInit.appContext != null}; " +
            "remote-config values fetched: ${com.dortalor.sdk.ik_sdk.ads6.AdsManager.getRemoteConfigData().size}; app flags: " +
            "sessionOpenlanguage=${flags.sessionOpenlanguage} sessionOnboarding=${flags.sessionOnboarding} " +
            "main_UI=${flags.main_UI} launcher_UI=${flags.launcher_UI}; " +
            "sdk database ik_sdk_room_db created: ${app.getDatabasePath("ik_sdk_room_db").exists()}")
    }

    /** Runs the main looper (and lets background work finish) until the screen starts another one, 20 s at most (or the steps given). */
    private fun settle(activity: Activity, steps: Int = 100) {
        // 100 steps × 200 ms = 20 s of looper time by default.
        for (i in 0 until steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val next = shadowOf(activity).peekNextStartedActivity() ?: shadowOf(activity.application).peekNextStartedActivity()
            // A permission request arrives as this started action. It is granted so the screen
            // goes on rather than ending the wait.
            if (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                // The user allows what the screen asks for.
                val asked = shadowOf(activity).lastRequestedPermission
                // Consumes the request intent so it is not taken as the next screen.
                shadowOf(activity).nextStartedActivity
                shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
            } else if (next != null) break
            Thread.sleep(20)
        }
    }

    /**
     * Hidden views and their whole subtrees add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
