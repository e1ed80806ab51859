/*
 * Shows a static placeholder layout, R.layout.fragment_empty, and does nothing beyond inflating
 * it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R

import app.hilt.fragments.BasePlainFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyFragment : BasePlainFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    companion object {
    }
}
