/*
 * Shows the policy screen from its view binding and closes it when the back view is tapped.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityPolicyBinding

@AndroidEntryPoint
class Policy : PolicyActivityBase() {
    lateinit var binding: ActivityPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater,null,false)
        setContentView(binding.root)

        // finish ends this activity and returns to the screen beneath it.
        binding.back.setOnClickListener {
            finish()
        }
    }
}
