/*
 * Keeps the onboarding ad strip (adsViewPager) and slider controls in step with the main
 * viewPager. When onboarding_Full_Native converts to 1, page 1 is treated specially: the ad strip
 * is hidden on it or while dragging toward it, and the activity is told when it is showing. The
 * three Ref holders carry drag state between callbacks: onPageScrollStateChanged writes them and
 * onPageScrolled reads them. For any other value, only onPageSelected does anything, updating the
 * slider image, skip button and next text for three pages.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.OnboardingBinding
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are mutable boxes supplied by the caller, so writes made here are seen by anyone
 * else holding the same boxes.
 */
class OnBoardingPageCallback(val binding: OnboardingBinding, val activity: OnBoardingActivity, val isDragging: Ref.BooleanRef,
                             val dragStartPage: Ref.IntRef, val settledPage: Ref.IntRef) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // For any value other than 1, scroll-state changes are ignored and the Ref holders keep
        // their last values.
        when (DortalorConstants.onboarding_Full_Native.toInt()){
            1 -> {
                when(state){
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isDragging.element = true
                        // Records the page where the drag began so onPageScrolled can tell whether
                        // the finger moves forward or backward.
                        dragStartPage.element = binding.viewPager.currentItem
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        isDragging.element = false
                        settledPage.element = binding.viewPager.currentItem

                        // Once settled, the ad strip is hidden only on page 1 and shown on every
                        // other page.
                        if(binding.viewPager.currentItem == 1){
                           binding.adsViewPager.makeGone()
                        }else{
                           binding.adsViewPager.makeVisible()
                        }
                    }
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        when(DortalorConstants.onboarding_Full_Native.toInt()){
            1 -> {
                if (isDragging.element){
                    // Forward drag. Example: a drag starts on 0; at position 0 with offset 0.3 the
                    // target is page 1, so the strip hides. A drag from 1 reports position 1 with
                    // a positive offset, so the strip shows.
                    if ((position > dragStartPage.element) || (position == dragStartPage.element && positionOffset > 0))
                    {
                        if (position == 0){
                            binding.adsViewPager.makeGone()
                        }else{
                            binding.adsViewPager.makeVisible()
                        }
                    } else if (position < dragStartPage.element || (position == dragStartPage.element && positionOffset < 0)) {
                        // Backward drag uses the last settled page. Example: settled on 2 and
                        // dragging back gives position 1, which is below the start page, so the
                        // strip hides as page 1 comes in. From any other settled page it stays
                        // visible.
                        if(settledPage.element == 2){
                            binding.adsViewPager.makeGone()
                        }
                        else{
                            binding.adsViewPager.makeVisible()
                        }
                    }
                }else{
                    // Not dragging, as in a programmatic change or a settling fling: the strip is
                    // hidden only while position 1 is reported.
                    if(position == 1){
                        binding.adsViewPager.makeGone()
                    }else{
                        binding.adsViewPager.makeVisible()
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Moves the ad pager to the same index without animation so both pagers stay aligned.
        binding.adsViewPager.setCurrentItem(position, false)
        if(DortalorConstants.onboarding_Full_Native.toInt() == 1){
            // Page 1 has no slider branch below, so image and buttons keep their previous state on
            // that page.
            activity.handleViewsVisibility(position == 1)

            when (position) {
                0 -> {
                    binding.sliderImage.setImageResource(R.drawable.slider_1)
                    binding.skipButton.visibility = View.VISIBLE
                    binding.nextButton.text = activity.getString(R.string.next)
                }
                2 -> {
                    binding.sliderImage.setImageResource(R.drawable.slider_2)
                    binding.skipButton.visibility = View.VISIBLE
                    binding.nextButton.text = activity.getString(R.string.next)
                }
                3 -> {
                    binding.sliderImage.setImageResource(R.drawable.slider_3)
                    // INVISIBLE hides the skip button but keeps its layout space, and the last
                    // page shows start instead of next.
                    binding.skipButton.visibility = View.INVISIBLE
                    binding.nextButton.text = activity.getString(R.string.start)
                }
            }
        }else{
            // Three-page layout: here page 2 is the last page, so it hides skip and shows start.
            when (position) {
                0 -> {
                    binding.sliderImage.setImageResource(R.drawable.slider_1)
                    binding.skipButton.visibility = View.VISIBLE
                    binding.nextButton.text = activity.getString(R.string.next)
                }

                1 -> {
                    binding.sliderImage.setImageResource(R.drawable.slider_2)
                    binding.skipButton.visibility = View.VISIBLE
                    binding.nextButton.text = activity.getString(R.string.next)
                }

                2 -> {
                    binding.sliderImage.setImageResource(R.drawable.slider_3)
                    binding.skipButton.visibility = View.INVISIBLE
                    binding.nextButton.text = activity.getString(R.string.start)
                }
            }
        }
    }
}
