/*
 * Chains the home screen's rate-us, feedback and thanks dialogs. showRateUsDialogStart leads to
 * the rating dialog on a positive click and to feedback on a negative one. A positive rating runs
 * the in-app review and then the thanks callback. Both the review and a positive feedback click
 * stop further rate-us prompts. init must run first, or feedback and thanks silently do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

class HomeScreenDialogHelper @Inject constructor(
    val activity: Activity,
    val dialogUtils: DialogUtils,
    val myPref: MyPref,
    val myReviewManager: MyReviewManager
) {

    /**
     * Remains null until init is called. While it is null, feedbackDialog shows nothing.
     */
    private var emailLauncher: ActivityResultLauncher<Intent>? = null
    private var showThanksDialog: ShowThanksDialog? = null
    fun init(showThanksDialog: ShowThanksDialog, emailLauncher: ActivityResultLauncher<Intent>) {
        this.showThanksDialog = showThanksDialog
        this.emailLauncher = emailLauncher
    }

    /**
     * All three listener methods are empty, so this dialog only displays and closes.
     */
    fun thanksDialog() {
        dialogUtils.showThanksDialog(
            activity,
            object : DialogUtils.GeneralDialogClickListener {
                override fun onPositiveClick() {
                }

                override fun onNegativeClick() {
                }

                override fun onShow(isShow: Boolean) {
                }
            }
        )
    }

    fun showRateUsDialogStart() {
        dialogUtils.showRateUsStartDialog(
            activity,
            object : DialogUtils.GeneralDialogClickListener {
                override fun onPositiveClick() {
                    showRateUsDialog()
                }

                override fun onNegativeClick() {
                    feedbackDialog()
                }

                override fun onShow(isShow: Boolean) {
                }
            }
        )
    }

    fun showRateUsDialog() {
        dialogUtils.showDialogRateUsNew(
            activity,
            object : DialogUtils.GeneralDialogClickListener {
                override fun onPositiveClick() {
                    // The flag is cleared and thanks shown only inside the review callback, after
                    // the review flow reports back.
                    myReviewManager.startInAppReviewFlow {
                        myPref.canShowRateUsDialog = false
                        showThanksDialog?.showThanks()
                    }
                }

                override fun onNegativeClick() {
                    feedbackDialog()
                }

                override fun onShow(isShow: Boolean) {
                }
            }
        )
    }

    fun feedbackDialog() {
        // The launcher is passed to the feedback dialog, which uses it to start an email intent.
        emailLauncher?.let {
            dialogUtils.showDialogFeedback(
                activity,
                it,
                object : DialogUtils.GeneralDialogClickListener {
                    override fun onPositiveClick() {
                        myPref.canShowRateUsDialog = false
                    }

                    override fun onNegativeClick() {
                    }

                    override fun onShow(isShow: Boolean) {
                    }
                }
            )
        }
    }
}
