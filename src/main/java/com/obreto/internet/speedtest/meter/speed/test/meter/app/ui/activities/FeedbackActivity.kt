/*
 * Collects feedback for sending: the first three checkboxes each add or remove a fixed string
 * resource in issuesArrayList, and the fourth toggles the others flag and shows or hides the
 * description and suggestion card. The submit button passes the list to KtUtils.sendFeedBack,
 * adding the trimmed suggestion text when others is set. All listeners are attached in onCreate
 * after the binding is inflated, so the list and flag only change after that. Each sendFeedBack
 * callback starts the intent it receives and then finishes the activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.JavaUtils
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils
import dagger.hilt.android.AndroidEntryPoint
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.ActivityFeedbackBinding

@AndroidEntryPoint
class FeedbackActivity : InjectableFeedbackActivity(), View.OnClickListener {
    /**
     * True while checkBox4 is checked; it decides whether submit requires the typed suggestion and
     * sends it.
     */
    private var others = false

    lateinit var binding: ActivityFeedbackBinding

    /**
     * Holds the label strings of the checked boxes in the order they were checked; the submit
     * handler also adds or removes the "sug" marker here before sending.
     */
    private val issuesArrayList = ArrayList<String>()

    /**
     * Logs the back press, then closes the activity.
     */
    override fun handleBackPress() {
        JavaUtils.sendAnalytics(activity, "Feedback_backpress")
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both back views share one handler through callBackPressed.
            R.id.back, R.id.backButton -> {
                callBackPressed()
            }
            R.id.submit_button -> {
                JavaUtils.sendAnalytics(activity, "FB_Submit_btn")
                val binding = binding
                if (others) {
                    // With others set, empty or whitespace-only text stops submission and shows an
                    // error on the field instead of sending.
                    if (TextUtils.isEmpty(binding.et.text.toString().trim())) {
                        binding.et.error =
                            getString(R.string.write_suggestions_here)
                    } else {
                        // Adds the marker so the list goes out together with the suggestion text.
                        issuesArrayList.add("sug")

                        KtUtils.sendFeedBack(
                            activity,
                            issuesArrayList,
                            binding.et.text.toString().trim()
                        ) { intent ->
                            startActivity(intent)
                            finish()
                        }
                    }
                } else {
                    // Removes the marker, so a submit without others sends only the checkbox
                    // labels.
                    issuesArrayList.remove("sug")

                    KtUtils.sendFeedBack(
                        activity,
                        issuesArrayList
                    ) { intent ->
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        JavaUtils.sendAnalytics(activity, "Feedback_launch")

        val binding = binding

        JavaUtils.setStatusBarColor(activity)
        binding.contentLayout.setBackgroundColor(JavaConstants.themeBgColor)
        binding.cardEt.setCardBackgroundColor(JavaConstants.themeBgColorDarker)

        //toolbar
        binding.backButton.setOnClickListener(this)
        //button
        binding.submitButton.setOnClickListener(this)

        // Each of the first three boxes mirrors its state in the list: checking adds its label
        // string, and unchecking removes one occurrence of that string.
        binding.checkBox1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                issuesArrayList.add(getString(R.string.downloading_prob))
            } else {
                issuesArrayList.remove(getString(R.string.downloading_prob))
            }
        }
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                issuesArrayList.add(getString(R.string.app_not_working))
            } else {
                issuesArrayList.remove(getString(R.string.app_not_working))
            }
        }
        binding.checkBox3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                issuesArrayList.add(getString(R.string.app_take_too_much_time_on_loading))
            } else {
                issuesArrayList.remove(getString(R.string.app_take_too_much_time_on_loading))
            }
        }
        // Sets the flag and the visibility of the description and suggestion card together; the
        // card takes focus when it is shown.
        binding.checkBox4.setOnCheckedChangeListener { _, isChecked ->
            others = if (isChecked) {
                binding.tvDesc.visibility = View.VISIBLE
                true
            } else {
                binding.tvDesc.visibility = View.GONE
                false
            }
            // The suggestion field is only usable while "others" is checked
            binding.cardEt.isEnabled = isChecked
            if (isChecked) {
                binding.cardEt.requestFocus()
                binding.cardEt.visibility = View.VISIBLE
            } else {
                binding.cardEt.visibility = View.GONE
            }
        }
    }
}
