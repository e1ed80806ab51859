/*
 * Runs the onboarding pager and decides when the user leaves it for the home screen. The flag
 * DortalorConstants.onboarding_Full_Native picks the layout. When it equals 1 there are four pages
 * (0 to 3), and the ad pager, bottom bar and skip button are hidden on pages 1 and 3. Otherwise
 * there are three pages (0 to 2). Next, Skip and ad clicks all move the main pager, whose
 * page-change callback updates the slider image and the views. Next on the last page calls
 * callBackPressed, and handleBackPress shows an interstitial with startHome as its callback.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityOnBoardingBinding

@AndroidEntryPoint
class OnBoardingActivity : OnBoardingActivityBase(),OnBoardAdListener {

    /**
     * Assigned first in onCreate. Every method below reads views through it, so calling one before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityOnBoardingBinding
    private lateinit var pagerAdapter: OnBoardPagerAdapter
    /**
     * Adapter for the separate ad pager, which the user cannot swipe.
     */
    private lateinit var pagerAdapterAd: OnBoardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater,null,false)
        setContentView(binding.root)
        JavaUtils.setStatusBarColor(activity)
        binding.root.setBackgroundColor(JavaConstants.themeBgColor)
        initPager()

        binding.tvNext.setOnClickListener {
            nextClick(binding)
        }
        // Skip jumps straight to the last page
        binding.tvSkip.setOnClickListener {
            // With the flag at 1 the last index is 3, otherwise 2. The false argument jumps
            // without the scroll animation.
            binding.onBoardingViewPager.setCurrentItem(
                if (DortalorConstants.onboarding_Full_Native.toInt() == 1) 3 else 2,
                false
            )
        }

        // These locals are captured by the callback below, so they keep their values across page
        // changes. pos is the last page handled in flag mode and starts at 0. indicatorStatus
        // records which numbered indicator (1 to 4) was last set.
        var pos = 0
        var screenChangeTime: Long? = null
        var indicatorStatus: Int? = null

        binding.onBoardingViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // In flag mode this sets indicator1 to indicator3 for pages 0 to 2 before the
                    // per-page logic runs. Page 3 gets no image here.
                    if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                        when (position) {
                            0 -> {
                                binding.ivSlider.setImageResource(R.drawable.indicator1)
                            }

                            1 -> {
                                binding.ivSlider.setImageResource(R.drawable.indicator2)
                            }

                            2 -> {
                                binding.ivSlider.setImageResource(R.drawable.indicator3)
                            }
                        }
                    }

                    when (position) {
                        0 -> {
                            if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                                handleViewsVisibility(false)
                                // When the page equals pos, the method returns here, so every
                                // image update after this point is skipped for that selection.
                                if (pos == position) {
                                    return
                                } else {
                                    screenChangeTime = System.currentTimeMillis()
                                    pos = position
                                }
                                handleViewsVisibility(false)
                                if (indicatorStatus != 1) {
                                    binding.ivSlider.setImageResource(R.drawable.indicator1)
                                    indicatorStatus = 1
                                }
                            }
                            // Runs for both flag values. In flag mode it replaces the numbered
                            // indicator just set, so page 0 ends showing onboard1_indicator.
                            binding.ivSlider.setImageResource(R.drawable.onboard1_indicator)
                        }

                        1 -> {
                            if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                                // Page 1 passes true, which hides the ad pager, bottom bar and
                                // skip button; page 3 does the same, while pages 0 and 2 show
                                // them.
                                handleViewsVisibility(true)
                                if (pos == position) {
                                    return
                                } else {
                                    screenChangeTime = System.currentTimeMillis()
                                    pos = position
                                }
                                if (indicatorStatus != 2) {
                                    binding.ivSlider.setImageResource(R.drawable.indicator2)
                                    indicatorStatus = 2
                                }
                                handleViewsVisibility(true)
                            }
                            binding.ivSlider.setImageResource(R.drawable.onboard2_indicator)
                        }

                        // For example, with the flag at 1 and page 1 showing, Next selects item 2.
                        // The three views are shown, pos becomes 2, indicatorStatus becomes 3, and
                        // the slider ends on onboard3_indicator.
                        2 -> {
                            if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                                handleViewsVisibility(false)
                                if (pos == position) {
                                    return
                                } else {
                                    screenChangeTime = System.currentTimeMillis()
                                    pos = position
                                }

                                if (indicatorStatus != 3) {
                                    binding.ivSlider.setImageResource(R.drawable.indicator3)
                                    indicatorStatus = 3
                                }
                                handleViewsVisibility(false)

                            }
                            binding.ivSlider.setImageResource(R.drawable.onboard3_indicator)
                        }

                        3 -> {
                            if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                                handleViewsVisibility(true)
                                if (pos == position) {
                                    return
                                } else {
                                    screenChangeTime = System.currentTimeMillis()
                                    pos = position
                                }
                                if (indicatorStatus != 4) {
                                    binding.ivSlider.setImageResource(R.drawable.indicator4)
                                    indicatorStatus = 4
                                }
                                handleViewsVisibility(true)

                            }
                            // The ad pager ignores touch input, so this call is the only thing
                            // that moves it. It runs only when page 3 is selected, and page 3 sets
                            // no onboard image.
                            binding.adsViewPager.setCurrentItem(position,false)
                        }

                        else -> {
                            if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                                handleViewsVisibility(false)
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // 0 is ViewPager2.SCROLL_STATE_IDLE. When a swipe settles, the ad pager,
                    // bottom bar and skip button are shown or hidden again for the current page.
                    if (state == 0) {
                        if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
                            handleViewsVisibility(binding.onBoardingViewPager.currentItem.let { it == 1 || it == 3 })
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }
            }
        )

    }
    /**
     * true hides the ad pager, bottom bar and skip button; false shows them. When the flag is not
     * 1, nothing is changed.
     */
    fun handleViewsVisibility(loadAd: Boolean) {
        if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
            val bottomView = binding.bottomView
            val tvSkip = binding.tvSkip
            val adsViewPager = binding.adsViewPager

            if (loadAd) {
                adsViewPager.apply {
                    makeGone()
                }
                bottomView.apply {
                    makeGone()
                }
                tvSkip.apply {
                    makeGone()
                }
            } else {
                adsViewPager.apply {
                    makeVisible()
                }
                bottomView.apply {
                    makeVisible()
                }
                tvSkip.apply {
                    makeVisible()
                }

            }
        }
    }
    /**
     * The main pager's adapter gets the fragment manager and lifecycle, and the ad adapter
     * receives this activity.
     */
    private fun initPager() {
        pagerAdapter = OnBoardPagerAdapter(supportFragmentManager,lifecycle)
        binding.onBoardingViewPager.adapter = pagerAdapter

        pagerAdapterAd = OnBoardAdapter(this)
        binding.adsViewPager.adapter = pagerAdapterAd
        // With input disabled, setCurrentItem in the page callback is the only way the ad pager
        // moves.
        binding.adsViewPager.setUserInputEnabled(false)
    }


    /**
     * CLEAR_TOP removes activities above an existing HomeActivity in the task, and finish drops
     * onboarding so Back does not return to it. fromSplash is set to true for HomeActivity to
     * read.
     */
    private fun startHome(){
        val intent = Intent(this, HomeActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.putExtra("fromSplash",true)
        startActivity(intent)
        finish()
    }

    /**
     * Clicks reported through OnBoardAdListener advance the pager exactly like the Next button.
     */
    override fun onAdClick() {
        nextClick(binding)
    }

    /**
     * The boolean is true only when neither SPLASH_OPEN_SHOWED nor LANGUAGE_INTER_SHOWED is set
     * and cover_openads is 1. startHome is handed over as the callback for
     * showDortalorInterstitial to invoke.
     */
    override fun handleBackPress() {
        dortalorInterController.showDortalorInterstitial(
            this,
            "onboarding_goto_home",
            !KtConstants.SPLASH_OPEN_SHOWED && !KtConstants.LANGUAGE_INTER_SHOWED && DortalorConstants.cover_openads.toInt() == 1
        ) {
            startHome()
        }
    }
    /**
     * Reads the current page instead of tracking it, so swipes and Skip are taken into account. On
     * the last index (3 in flag mode, else 2) it calls callBackPressed instead of advancing. For
     * example, with the flag at 0, page 1 moves to page 2, and a second tap calls callBackPressed.
     */
    private fun nextClick(binding: ActivityOnBoardingBinding) {
        val nextItem = binding.onBoardingViewPager.currentItem

        if (DortalorConstants.onboarding_Full_Native.toInt() == 1) {
            when (nextItem) {
                3 -> {
                    callBackPressed()
                }
                else -> {
                    binding.onBoardingViewPager.currentItem = nextItem + 1
                }
            }
        }else{
            if (nextItem == 2) {
                callBackPressed()
            } else {
                binding.onBoardingViewPager.currentItem = nextItem + 1
            }
        }
    }

}
