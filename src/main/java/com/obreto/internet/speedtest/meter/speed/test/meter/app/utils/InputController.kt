/*
 * Hides the soft keyboard and, from Android 7.0, hints an EditText's keyboard language through the
 * injected InputMethodManager; exceptions raised during each call are ignored.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.os.Build
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InputController @Inject constructor(
    private val inputMethodManager: InputMethodManager
) {

    fun hideKeyboard(view: View) {
        try {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (_: Exception) {
        }
    }

    fun setInputKeyboard(inputText: EditText, langCode: String) {
        try {
            // Below API 24 the method does nothing.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The block runs later from the view's message queue, outside the surrounding try.
                inputText.post {
                    val locale = if (langCode.isNotEmpty() && langCode.contains("-")) {
                        val parts = langCode.split("-")
                        // "en-US" gives Locale("en", "US"); parts after the second are dropped,
                        // and codes without a hyphen use en-US.
                        Locale(parts[0], parts[1])
                    } else {
                        Locale("en", "US")
                    }
                    inputText.imeHintLocales = LocaleList(locale)
                    // Restarting input makes the keyboard pick up the new hint locale.
                    inputMethodManager.restartInput(inputText)
                }
            }
        } catch (_: Exception) {
        }
    }

    fun hideKeyboard(activity: Activity) {
        try {
            // With nothing focused, a new unattached View is used, and its window token is null.
            val view = activity.currentFocus ?: View(activity)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (_: Exception) {
        }
    }
}
