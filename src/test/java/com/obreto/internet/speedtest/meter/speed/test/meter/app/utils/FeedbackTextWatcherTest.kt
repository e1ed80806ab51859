/*
 * Inflates the feedback layout under Robolectric, drives a FeedbackTextWatcher with hand-made text
 * changes, and checks which drawable the input's background was built from after each change.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Application
import android.view.LayoutInflater
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FeedbackBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTextWatcherTest {
    @Test
    fun feedbackInputIsEnabledOnlyWithText() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.Theme_App)
        val binding = FeedbackBinding.inflate(LayoutInflater.from(context))
        val watcher = FeedbackTextWatcher(binding)
        // The arguments follow TextWatcher.onTextChanged (text, start, before, count). This call
        // adds 13 characters, the length of "slow at night". The next call removes those 13 and
        // leaves the text empty.
        watcher.onTextChanged("slow at night", 0, 0, 13)
        assertEquals(R.drawable.bg_drawable_20s, shadowOf(binding.input.background).createdFromResId)
        watcher.onTextChanged("", 0, 13, 0)
        assertEquals(R.drawable.bg_drawable_20s_disable, shadowOf(binding.input.background).createdFromResId)
    }
}
