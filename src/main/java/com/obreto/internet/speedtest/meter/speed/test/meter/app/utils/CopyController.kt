/*
 * Wraps the injected ClipboardManager as one shared instance that copies plain text and adds or
 * removes primary-clip change listeners, swallowing any exception.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopyController @Inject constructor(private val clipboardManager: ClipboardManager) {

    fun copyText(text: String) {
        try {
            // The "text" label only describes the clip; the copied content is the text argument.
            val clip = ClipData.newPlainText("text", text)
            clipboardManager.setPrimaryClip(clip)
        } catch (e: Exception) {
            //Blank
        }
    }

    fun startPrimaryClip(primaryClip: ClipboardManager.OnPrimaryClipChangedListener) {
        try {
            clipboardManager.addPrimaryClipChangedListener(primaryClip)
        } catch (e: Exception) {
            //Blank
        }
    }

    /**
     * Pass the same listener object given to startPrimaryClip, or nothing is removed.
     */
    fun stopPrimaryClip(primaryClip: ClipboardManager.OnPrimaryClipChangedListener) {
        try {
            clipboardManager.removePrimaryClipChangedListener(primaryClip)
        } catch (e: Exception) {
            //Blank
        }
    }

}
