/*
 * Switches the feedback input's background between a disabled look and a normal look as the user
 * types.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.text.Editable
import android.text.TextWatcher
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FeedbackBinding

class FeedbackTextWatcher(private val binding: FeedbackBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or empty text gets the disabled background; one or more characters gets the normal
        // one.
        if ((s?.length == 0) || s == null) {
            binding.input.setBackgroundResource(R.drawable.bg_drawable_20s_disable)
        } else {
            binding.input.setBackgroundResource(R.drawable.bg_drawable_20s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
