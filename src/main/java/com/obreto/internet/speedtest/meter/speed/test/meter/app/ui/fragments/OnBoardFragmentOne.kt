/*
 * Fills an onboarding page with the image, title and description of the entry at "pos" in
 * KtConstants.getOnBoardList. It also sends a "screen_active" tracking event named after that
 * position. All of this happens in onViewCreated and only when arguments exist. Without arguments
 * the page keeps its layout defaults and nothing is tracked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import app.hilt.fragments.HiltOnBoardFragmentOne
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentOnBoardOneBinding

@AndroidEntryPoint
class OnBoardFragmentOne : HiltOnBoardFragmentOne() {

    private var _binding: FragmentOnBoardOneBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // 0 sends "onboarding1", 1 sends "onboarding2", and any other value, including 2 or a
            // negative one, sends "onboarding3".
            val mPos = it.getInt("pos", 0)
            DortalorConstants.sendCustomTracking(
                "screen_active",
                Pair("action_type", "screen"),
                Pair(
                    "action_name",
                    if (mPos == 0) {
                        "onboarding1"
                    } else if (mPos == 1) {
                        "onboarding2"
                    } else {
                        "onboarding3"
                    }
                )
            )
            // Indexes the list directly, so a pos outside its size throws
            // IndexOutOfBoundsException. The tracking event above has already been sent by then.
            val mList = KtConstants.getOnBoardList(mContext)[mPos]
            binding.apply {
                ivOnBoarding.setImageResource(mList.image)
                tvTitle.setText(mList.title)
                tvDesc.setText(mList.desc)

            }
        }


    }

    companion object {
        /**
         * Sets no arguments, so a page made this way shows no content and sends no event.
         */
        fun newInstance() = OnBoardFragmentOne()
    }
}
