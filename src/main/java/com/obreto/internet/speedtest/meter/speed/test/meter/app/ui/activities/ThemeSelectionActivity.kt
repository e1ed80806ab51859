package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ThemeSelectionBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ListProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * Pages through ListProvider's themes and saves the chosen one in MyPref.themeType; the app's
 * colours read it when screens are next created. Nothing in the app opens it but its intent.
 */
@AndroidEntryPoint
class ThemeSelectionActivity : ThemeSelectionInjectionBase() {
    lateinit var binding: ThemeSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThemeSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.themePager.adapter = ThemeAdapter(this)
        binding.themePager.registerOnPageChangeCallback(ThemePageChangeCallback(this, binding))
        // Index of the saved theme, or 0 when its id is not in the list.
        val current = ListProvider.getThemeList().indexOfFirst { it.id == myPref.themeType }.coerceAtLeast(0)
        // No animation. The page is shown directly because setting the current item to 0 on a
        // fresh pager changes nothing.
        binding.themePager.setCurrentItem(current, false)
        setUpImages(current)
        binding.btnPrev.setOnClickListener(ThemeClickListener(binding, 0))
        binding.btnNext.setOnClickListener(ThemeClickListener(binding, 1))
        binding.btnApply.setOnClickListener { onActionPerformed(this, binding.themePager.currentItem) }
        binding.back.setOnClickListener { handleBackPress() }
    }

    /** Shows the theme at [position]: its name, its background colour and the arrows that can move. */
    fun setUpImages(position: Int) {
        val theme = ListProvider.getThemeList()[position]
        binding.themeName.text = theme.name
        binding.themeRoot.setBackgroundColor(ListProvider.provideThemeColor(this, theme.id))
        // Arrows are disabled at the ends, so prev and next never step out of range.
        binding.btnPrev.isEnabled = position > 0
        binding.btnNext.isEnabled = position < ListProvider.getThemeList().size - 1
    }

    override fun handleBackPress() = finish()

    companion object {
        @JvmStatic
        fun onFirstButtonClick(binding: ThemeSelectionBinding, view: View?) {
            // Moves one page left; the prev arrow is disabled on the first page.
            binding.themePager.currentItem = binding.themePager.currentItem - 1
        }

        @JvmStatic
        fun onSecondButtonClick(binding: ThemeSelectionBinding, view: View?) {
            binding.themePager.currentItem = binding.themePager.currentItem + 1
        }

        /** Saves the theme at [position] and closes the picker. */
        @JvmStatic
        fun onActionPerformed(activity: ThemeSelectionActivity, position: Int) {
            // The id is stored, not the position, so the choice still holds if the list order
            // changes.
            activity.myPref.themeType = ListProvider.getThemeList()[position].id
            Toast.makeText(activity, R.string.theme_saved, Toast.LENGTH_SHORT).show()
            // Screens created after this read the new theme.
            activity.finish()
        }
    }
}
