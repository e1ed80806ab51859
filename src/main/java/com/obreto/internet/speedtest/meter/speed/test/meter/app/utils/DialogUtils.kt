/*
 * Builds, shows and tears down the app's pop-up dialogs and bottom sheets, each from a view
 * binding, and turns their button taps into caller callbacks. Most alert-style dialogs go through
 * one shared slot, alertDialog: a method creates the dialog, stores it there, attaches show and
 * dismiss listeners, then calls showAlertDialog, and dismissAlertDialog later closes whatever the
 * slot holds. Many of these methods first return without doing anything when the slot's dialog is
 * already on screen, so a second request cannot stack a dialog on top. The congratulations dialog
 * and the launcher bottom sheet use their own fields, and the delete sheet uses only a local
 * variable. Showing, dismissing and most callbacks are skipped once the host activity is finishing
 * or destroyed.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.Lifecycle

import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.BottomSheetDeleteBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogAutoLaunchFeatureBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogBrowserDefaultBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogCongBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogFeedbackBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogGeneralWarningBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogInternetLostBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogLauncherSuggestBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogLoadingBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogNoAdsBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogRateUsNewBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogRateUsStartBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogSpeedUpBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogStrengthHelpBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogSuccessBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogThanksBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogTips3Binding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DialogUsageRequestBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.NoInternetDialogBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.RateUsDialogBinding

import javax.inject.Inject
import javax.inject.Singleton

import app.model3.HomeMainModel

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Scoped as a javax.inject singleton, so every caller injected from the same component shares the
 * three dialog fields and the debounce timestamp.
 */
@Singleton
class DialogUtils @Inject constructor(
    private val myPref: MyPref,
    private val locationManager: LocationManager
) {
    /**
     * The current alert dialog. Each builder that writes here replaces the previous reference, and
     * several dismiss listeners reset it to null so the "already showing" guards see an empty slot
     * again.
     */
    internal var alertDialog: AlertDialog? = null
    /**
     * Kept apart from alertDialog, so showing or closing the congratulations dialog does not trip
     * the guards that check alertDialog, and dismissAlertDialog cannot close it.
     */
    private var alertDialogCongrats: AlertDialog? = null
    /**
     * Set only by dialogLauncherSuggest, and read by dismissBottomSheet. The delete sheet is not
     * stored here.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * SystemClock.elapsedRealtime() in milliseconds at the last accepted dialogToastInCenter call.
     * It starts at 0, so the first call passes unless the device booted less than 1.5 s earlier.
     */
    private var mLastClickTime: Long = 0

    /**
     * Callbacks shared by several dialogs. onShow receives true from the show listener and false
     * from the dismiss listener. Which button maps to onPositiveClick or onNegativeClick differs
     * per dialog.
     */
    interface GeneralDialogClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onShow(isShown: Boolean)
    }

    /**
     * Opens the system data-roaming settings, but only when some activity resolves the intent. Any
     * exception from the launch is swallowed, so a failed launch is silent.
     */
    private fun openMobilDataSettings(context: Context) {
        val intent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
        if (intent.resolveActivity(context.packageManager) != null) {
            try {
                // The flag is set before startActivity, so it stays set even when the launch
                // throws.
                KtConstants.checkInternetAndCallOpenAd = true
                context.startActivity(intent)
            } catch (activityNotFound: java.lang.Exception) {

            }
        }
    }

    /**
     * Same flow as openMobilDataSettings, but for the Wi-Fi settings screen. It sets the same flag
     * before launching.
     */
    private fun openWifiSettings(context: Context) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        if (intent.resolveActivity(context.packageManager) != null) {
            try {
                KtConstants.checkInternetAndCallOpenAd = true
                context.startActivity(intent)
            } catch (activityNotFound: java.lang.Exception) {

            }
        }
    }

    /**
     * Lights stars 0..rate inclusive and greys out the rest. The rate is zero-based: 2 turns
     * rate1–rate3 on and rate4–rate5 off. A value of 4 or more lights all five, and -1 lights
     * none. It returns the rate unchanged so callers can assign it in one step.
     */
    private fun selectRateStars(dialogNewRateBinding: DialogRateUsNewBinding, rate: Int): Int {
        listOf(
            dialogNewRateBinding.rate1,
            dialogNewRateBinding.rate2,
            dialogNewRateBinding.rate3,
            dialogNewRateBinding.rate4,
            dialogNewRateBinding.rate5,
        ).forEachIndexed { index, imgsView ->
            if (index <= rate) {
                imgsView.setImageResource(R.drawable.star_on)
            } else {
                imgsView.setImageResource(R.drawable.star_of)
            }
        }
        return rate
    }

    /**
     * Shows whatever alertDialog holds now. It does nothing when the slot is null, when the dialog
     * is already showing or when the activity is going away. Any exception from show() is
     * swallowed.
     */
    private fun showAlertDialog(activity: Activity) {
        try {
            alertDialog?.takeIf {
                !it.isShowing && !activity.isFinishing && !activity.isDestroyed
            }?.show()
        } catch (e: Exception) {
        }

    }

    /**
     * A bottom-sheet confirmation that cannot be cancelled by back or an outside tap, so only
     * txtExit (positive) or txtCancel (negative) closes it. The sheet is held only locally, so
     * dismissBottomSheet and dismissAlertDialog cannot reach it.
     */
    fun deleteDialog(
        activity: Activity,
        desc: String,
        lifecycle: Lifecycle,
        listenerGeneral: GeneralDialogClickListener
    ) {
        val bindingDelete =
            BottomSheetDeleteBinding.inflate(activity.layoutInflater, null, false)
        val bottomsheetDialog = BottomSheetDialog(activity)
        // A dim amount of 1f makes the scrim behind the sheet fully opaque.
        bottomsheetDialog.window?.setDimAmount(1f)
        bottomsheetDialog.dismissWithAnimation = true
        bottomsheetDialog.setCancelable(false)
        bottomsheetDialog.setCanceledOnTouchOutside(false)
        bindingDelete.apply {
            textView6.text = desc
            if (myPref.isAppPurchased) {
                adsView.visibility = View.GONE
            } else {
                // Purchasers never request an ad. Otherwise the "dialog_delete" native ad loads
                // into adsView, and the second lambda passed to adListener hides that view.
                DortalorConstants.loadNativeAd(
                    this.adsView, "dialog_delete", activity, lifecycle, false,
                    DortalorConstants.adListener({}) { bindingDelete.adsView.visibility = View.GONE }
                )
            }
            // The isShowing check means a fast second tap, arriving after the first has dismissed
            // the sheet, is ignored, so the listener fires once. The sheet is dismissed before the
            // listener runs.
            txtExit.setOnClickListener { view ->
                if (bottomsheetDialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    bottomsheetDialog.dismiss()
                    listenerGeneral.onPositiveClick()
                }
            }
            txtCancel.setOnClickListener { view ->
                if (bottomsheetDialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    bottomsheetDialog.dismiss()
                    listenerGeneral.onNegativeClick()
                }
            }
        }
        bottomsheetDialog.setContentView(bindingDelete.root)
        // The same liveness check as the buttons, so the sheet is never shown on an activity that
        // is finishing or destroyed.
        if (!bottomsheetDialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
            bottomsheetDialog.show()
        }
    }

    /**
     * Returns early if the shared slot's dialog is on screen. isCancelable drives both back-key
     * and outside-tap cancelling. The tryNow button calls onClick, closes the dialog, then opens
     * the default-browser settings through helpers.AppUtils.
     */
    fun dialogBrowserDefault(context: Activity, onClick: () -> Unit, isCancelable: Boolean) {
        alertDialog?.let {
            if (it.isShowing && !context.isFinishing && !context.isDestroyed) {
                return@dialogBrowserDefault
            }
        }

        val v = context.layoutInflater.inflate(R.layout.dialog_browser_default, null, false)
        val binding = DialogBrowserDefaultBinding.bind(v)

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        alertDialog = dialog
        // Empties the slot on any dismissal, whether from a button, back or an outside tap, so the
        // next show call is not blocked.
        alertDialog?.setOnDismissListener {
            alertDialog = null
        }

        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tryNow.setOnClickListener {
            onClick.invoke()
            dismissAlertDialog(context)
            helpers.AppUtils.openDefaultBrowserSettings(context, context)
        }
        showAlertDialog(context)
    }

    /**
     * Unlike the alert dialogs, there is no guard here. The sheet is stored in bottomSheetDialog,
     * replacing any earlier one. onShow receives true when the sheet appears and false when it
     * goes away, each time with the banner view, so the caller can manage the ad inside it.
     */
    fun dialogLauncherSuggest(
        activity: Activity,
        tryNowClick: () -> Unit,
        onShow: (Boolean, IkmWidgetAdView) -> Unit,
    ) {
        val v = activity.layoutInflater.inflate(R.layout.dialog_launcher_suggest, null, false)
        val binding = DialogLauncherSuggestBinding.bind(v)
        val dialog = BottomSheetDialog(activity)
        bottomSheetDialog = dialog
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Logs the try click, closes the sheet through dismissBottomSheet, which respects the
        // activity checks, and only then runs tryNowClick.
        binding.tryNow.setOnClickListener {
            DortalorConstants.trackEvent("ft_laucherdlg_try_click", "action_type" to "action", "from" to "main")
            dismissBottomSheet(activity)
            tryNowClick.invoke()
        }
        bottomSheetDialog?.also {
            it.setOnDismissListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    onShow.invoke(false, binding.adsViewLauncherBanner)
                }
            }
            it.setOnShowListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    DortalorConstants.trackEvent("screen_active", "action_type" to "screen", "action_name" to "launcher_dialog")
                    onShow.invoke(true, binding.adsViewLauncherBanner)
                }
            }
            it.setContentView(binding.root)
            // Setting the background and calling show() are wrapped together, so a failure in
            // either is swallowed and the sheet simply does not appear.
            try {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                if (!it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    it.show()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same create-guard-show flow as dialogBrowserDefault. The watchAd button runs onClick before
     * dismissing, and the dismiss listener empties the slot.
     */
    fun dialogOptimizerReward(context: Activity, onClick: () -> Unit, isCancelable: Boolean) {
        alertDialog?.let {
            if (it.isShowing && !context.isFinishing && !context.isDestroyed) {
                return@dialogOptimizerReward
            }
        }
        val v = context.layoutInflater.inflate(R.layout.dialog_speed_up, null, false)
        val binding = DialogSpeedUpBinding.bind(v)

        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog = dialog
        alertDialog?.setOnDismissListener {
            Log.d("jjjsjsjsj", "dialogOptimizerReward: dismissed")
            alertDialog = null
        }
        binding.watchAd.setOnClickListener {
            onClick.invoke()
            dismissAlertDialog(context)
        }
        showAlertDialog(context)
    }

    /**
     * A message box that closes itself after 1000 ms. Calls are debounced: with the last accepted
     * call at 10 000 ms, a call at 11 000 ms returns at once (1 000 < 1 500), while one at 11 600
     * ms is shown. Only accepted calls move mLastClickTime forward.
     */
    fun dialogToastInCenter(
        activity: Activity,
        message: String,
        callback: (shown: Boolean) -> Unit
    ) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return
        mLastClickTime = SystemClock.elapsedRealtime()

        val v = activity.layoutInflater.inflate(R.layout.dialog_no_ads, null, false)
        val binding = DialogNoAdsBinding.bind(v)
        val builder =
            AlertDialog.Builder(activity, R.style.theme_sms_receive_dialog)
        builder.setView(binding.root)
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            if (!activity.isFinishing && !activity.isDestroyed) {
                callback.invoke(true)
            }
        }
        dialog.setOnDismissListener {
            if (!activity.isFinishing && !activity.isDestroyed) {
                callback.invoke(false)
            }
        }
        // There is no "already showing" guard, so this overwrites whatever the slot held.
        alertDialog = dialog
        binding.textView6.text = message
        showAlertDialog(activity)
        // for dismiss dialog
        val handler = Handler(Looper.getMainLooper())
        // The delayed close targets the local dialog, not the slot, so a different dialog stored
        // in alertDialog during that second is left alone. The dismissal then fires
        // callback(false) through the listener above.
        handler.postDelayed(
            {
                try {
                    if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            },
            1000
        )
    }

    /**
     * Closes the slot's dialog if it is showing and the activity is alive; otherwise it is a
     * no-op. Clearing the slot is left to each dialog's own dismiss listener, where one is set.
     */
    fun dismissAlertDialog(activity: Activity) {
        try {
            alertDialog?.let { dialog ->
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Does for bottomSheetDialog what dismissAlertDialog does for the alert slot, swallowing
     * exceptions the same way.
     */
    fun dismissBottomSheet(activity: Activity) {
        try {
            bottomSheetDialog?.let { dialog ->
                if (dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog runs a 10-second countdown and then reports `StartIn` on its own, unless a
     * button press ends it first.
     */
    fun showAutoLaunchFeatureDialog(
        context: Activity,
        lifecycle: Lifecycle,
        model: HomeMainModel,
        callback: (OnFeatureDialogClick) -> Unit,
        showCallBack: (shown: Boolean) -> Unit,
    ) {
        val v = context.layoutInflater.inflate(R.layout.dialog_auto_launch_feature, null, false)
        val binding = DialogAutoLaunchFeatureBinding.bind(v)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        // There is no guard on the slot, so a visible dialog stored there is replaced by this one.
        alertDialog = builder.create()
        alertDialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        alertDialog?.setOnShowListener {
            if (!context.isFinishing && !context.isDestroyed) {
                showCallBack.invoke(true)
            }
        }

        // Declared before the dismiss listener so the listener can capture it. It is assigned and
        // started before showAlertDialog runs, so the listener cannot observe it uninitialised.
        lateinit var timer: CountDownTimer
        // Closing the dialog stops its countdown, so only an unanswered offer reports `StartIn`.
        alertDialog?.setOnDismissListener {
            timer.cancel()
            alertDialog = null
            if (!context.isFinishing && !context.isDestroyed) {
                showCallBack.invoke(false)
            }
        }

        if (myPref.isAppPurchased) {
            binding.adsView.visibility = View.GONE
        } else {
            DortalorConstants.loadNativeAd(
                binding.adsView, "launcher_dialog", context, lifecycle, false,
                DortalorConstants.adListener({}) { binding.adsView.visibility = View.GONE }
            )
        }

        // Both the image and the title come from the model. The title is the localised prompt, a
        // space, headerTitle, then " ?".
        binding.image.setImageResource(model.headerbg)
        binding.title.text =
            context.getString(R.string.want_to_check_signal_strength) + " " + model.headerTitle + " ?"

        // It ticks each second. The seconds value is truncated, so 9990 ms left shows "Start in
        // 9s". The dismiss listener above cancels it when a button closes the dialog.
        timer = object : CountDownTimer(10000, 1000) {
            override fun onFinish() {
                // If the activity is already going away, the auto start is skipped entirely: no
                // StartIn callback and no dismissal.
                if (context.isFinishing || context.isDestroyed) return
                binding.tvStartIn.text = "Start in 0s"
                // The callback runs before the dismissal. The dismissal then cancels the already
                // finished timer, empties the slot and reports showCallBack(false).
                callback.invoke(OnFeatureDialogClick.StartIn)
                alertDialog?.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (context.isFinishing || context.isDestroyed) {
                    cancel()
                    return
                }
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                binding.tvStartIn.text = "Start in ${secondsLeft}s"
            }
        }.start()

        // "Maybe later" reports `later` before dismissing. The dismiss listener then cancels the
        // countdown, so StartIn is not sent afterwards.
        binding.btnMayBeLater.setOnClickListener {
            try {
                alertDialog?.let { dialog ->
                    if (dialog.isShowing && !context.isFinishing) {
                        callback.invoke(OnFeatureDialogClick.later)
                        dialog.dismiss()
                    }
                }
            } catch (e: Exception) {
            }
        }
        // This button dismisses first and reports RemoveAds afterwards, the reverse order of the
        // other two buttons.
        binding.tvRemoveAds.setOnClickListener {
            try {
                alertDialog?.let { dialog ->
                    if (dialog.isShowing && !context.isFinishing) {
                        dialog.dismiss()
                        callback.invoke(OnFeatureDialogClick.RemoveAds)
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Reports StartBtn, then dismisses. The isShowing check drops a second tap that arrives
        // after the dismissal.
        binding.tvStart.setOnClickListener {
            try {
                alertDialog?.let { dialog ->
                    if (dialog.isShowing && !context.isFinishing) {
                        callback.invoke(OnFeatureDialogClick.StartBtn)
                        dialog.dismiss()
                    }
                }
            } catch (e: Exception) {
            }
        }
        showAlertDialog(context)
    }

    /**
     * Shows the pass string in its own dialog field, with no guard, and cannot be cancelled by
     * back or an outside tap. btnContinue is the only way to close it. callback receives true on
     * show and false on dismiss.
     */
    fun showCongratulationsDialog(
        context: Activity,
        pass: String,
        lifecycle: Lifecycle,
        callback: (shown: Boolean) -> Unit
    ) {
        val view = context.layoutInflater.inflate(R.layout.dialog_cong, null, false)
        val binding = DialogCongBinding.bind(view)
        val builder = AlertDialog.Builder(context).apply {
            setView(binding.root)
        }
        alertDialogCongrats = builder.create()
        alertDialogCongrats?.apply {
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnShowListener {
                if (!context.isFinishing && !context.isDestroyed) {
                    callback.invoke(true)
                }
            }
            setOnDismissListener {
                if (!context.isFinishing && !context.isDestroyed) {
                    callback.invoke(false)
                }
            }
        }
        binding.apply {
            tvPass.text = pass
            if (myPref.isAppPurchased) {
                // For purchasers, the ad view is hidden through the makeGone extension and no ad
                // is requested. Otherwise "congra_native" is loaded.
                adsView.makeGone()
            } else {
                DortalorConstants.loadNativeAd(
                    adsView, "congra_native", context, lifecycle, false,
                    DortalorConstants.adListener({}) { adsView.visibility = View.GONE }
                )
            }
            btnContinue.setOnClickListener {
                try {
                    alertDialogCongrats?.let { dialog ->
                        if (dialog.isShowing && !context.isFinishing) {
                            dialog.dismiss()
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Only the isFinishing check applies here; the isDestroyed check that showAlertDialog adds
        // is absent.
        try {
            alertDialogCongrats?.takeIf {
                !it.isShowing && !context.isFinishing
            }?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * A no-internet prompt that stays cancellable by back and outside taps, the AlertDialog
     * default. The Wi-Fi and mobile-data buttons open the matching settings screen, which also
     * sets KtConstants.checkInternetAndCallOpenAd, then close the dialog. The cross only closes
     * it.
     */
    fun showConnectToWifiDialog(context: Activity) {
        alertDialog?.let {
            if (it.isShowing && !context.isFinishing && !context.isDestroyed) {
                return@showConnectToWifiDialog
            }
        }
        val view = context.layoutInflater.inflate(R.layout.no_internet_dialog, null, false)
        val binding = NoInternetDialogBinding.bind(view)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }

        alertDialog?.setOnDismissListener {
            alertDialog = null
        }

        binding.tvWifi.setOnClickListener {
            openWifiSettings(context)
            dismissAlertDialog(context)
        }

        binding.tvData.setOnClickListener {
            openMobilDataSettings(context)
            dismissAlertDialog(context)
        }

        binding.ivCross.setOnClickListener {
            dismissAlertDialog(context)
        }
        showAlertDialog(context)
    }

    /**
     * A feedback form. The submit button is enabled while the field has any characters. On submit,
     * the trimmed text goes to KtUtils.sendFeedBack, and the Intent it hands back is launched
     * through emailLauncher before the dialog closes and onPositiveClick fires.
     */
    fun showDialogFeedback(
        activity: Activity,
        emailLauncher: ActivityResultLauncher<Intent>,
        listenerGeneral: GeneralDialogClickListener
    ) {
        // Lives only for this dialog. Each accepted submit tap appends "sug" to it before it is
        // passed along.
        val files = ArrayList<String>()
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showDialogFeedback
            }
        }
        val view = activity.layoutInflater.inflate(R.layout.dialog_feedback, null, false)
        val binding = DialogFeedbackBinding.bind(view)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnShowListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(true)
                }
            }
            setOnDismissListener {
                // Clears the slot only if it still holds this dialog, so a newer dialog stored
                // there in the meantime is not forgotten.
                if (alertDialog === it) alertDialog = null
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(false)
                }
            }

        }
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks the raw text, so "   " enables the button even though the submit handler
                // later trims it to empty and does nothing.
                binding.btnSubmit.isEnabled = s.isNullOrEmpty().not()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSubmit.setOnClickListener {
            val text = binding.et.text.toString().trim()
            if (!TextUtils.isEmpty(text)) {
                files.add("sug")
                KtUtils.sendFeedBack(activity, files, text) { intent ->
                    emailLauncher.launch(intent)
                    dismissAlertDialog(activity)
                    listenerGeneral.onPositiveClick()
                }
            }
        }
        showAlertDialog(activity)
    }

    fun showDialogRateUsNew(activity: Activity, listenerGeneral: GeneralDialogClickListener) {
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showDialogRateUsNew
            }
        }

        // -1 stands for "no star chosen", but the preselection below replaces it before the dialog
        // appears.
        var rate = -1

        val view = activity.layoutInflater.inflate(R.layout.dialog_rate_us_new, null, false)
        val binding = DialogRateUsNewBinding.bind(view)

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnShowListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(true)
                }
            }
            setOnDismissListener {
                if (alertDialog === it) alertDialog = null
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(false)
                }

            }
        }
        // The dialog opens with all five stars lit (index 4) but shows the emo_3 face. Tapping a
        // star sets the matching zero-based index and face.
        rate = selectRateStars(binding, 4)
        binding.imageView2.setImageResource(R.drawable.emo_3)
        binding.rate1.setOnClickListener {
            rate = selectRateStars(binding, 0)
            binding.imageView2.setImageResource(R.drawable.emo_1)
        }

        binding.rate2.setOnClickListener {
            rate = selectRateStars(binding, 1)
            binding.imageView2.setImageResource(R.drawable.emo_2)
        }

        binding.rate3.setOnClickListener {
            rate = selectRateStars(binding, 2)
            binding.imageView2.setImageResource(R.drawable.emo_3)
        }

        binding.rate4.setOnClickListener {
            rate = selectRateStars(binding, 3)
            binding.imageView2.setImageResource(R.drawable.emo_4)
        }

        binding.rate5.setOnClickListener {
            rate = selectRateStars(binding, 4)
            binding.imageView2.setImageResource(R.drawable.emo_5)
        }

        binding.btnRate.setOnClickListener {
            if (rate == -1) {
                JavaUtils.showToast(activity, activity.getString(R.string.please_rate_us_first))
            } else {
                dismissAlertDialog(activity)
                // Indices 3 and 4 (four or five stars) go to onPositiveClick, and 0–2 go to
                // onNegativeClick. For example, tapping rate3 gives index 2, which leads to the
                // negative path. The dialog is closed before either callback.
                if (rate > 2) {
                    listenerGeneral.onPositiveClick()
                } else {
                    listenerGeneral.onNegativeClick()
                }
            }
        }

        showAlertDialog(activity)
    }

    /**
     * Rates through a rating bar. Zero shows a toast and keeps the dialog open. A rating of 4 or
     * more closes the dialog and calls JavaUtils.rateUs. Anything in between, such as 2.5, reveals
     * the thank-you views and closes the dialog 1500 ms later through the caller-supplied handler.
     */
    fun showDialogRateUsOld(
        activity: Activity, handler: Handler,
        callback: (Boolean) -> Unit
    ) {
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showDialogRateUsOld
            }
        }
        val bindingRate = RateUsDialogBinding.inflate(
            activity.layoutInflater,
            null,
            false
        )
        val builder = AlertDialog.Builder(activity).apply {
            setView(bindingRate.root)
            setCancelable(true)
        }
        alertDialog = builder.create()
        // Captures this dialog instance, so the delayed close affects only this dialog even if the
        // slot is reassigned before the delay ends.
        val rateDialog = alertDialog
        alertDialog?.setCanceledOnTouchOutside(true)

        alertDialog?.setOnShowListener {
            if (!activity.isFinishing && !activity.isDestroyed) {
                callback.invoke(true)
            }
        }

        alertDialog?.setOnDismissListener {
            if (!activity.isFinishing && !activity.isDestroyed) {
                callback.invoke(false)
            }
        }
        // The card colour comes from JavaConstants.themeBgColorDarker at build time, not from the
        // layout.
        bindingRate.cardBg.setCardBackgroundColor(
            JavaConstants.themeBgColorDarker
        )
        bindingRate.rateUs.setOnClickListener {
            val rateValue = bindingRate.ratingBtn.rating
            if (rateValue == 0f) {
                JavaUtils.showToast(activity, activity.getString(R.string.please_rate_us_first))
            } else if (rateValue >= 4f) {
                dismissAlertDialog(activity)
                JavaUtils.rateUs(activity)
            } else {
                bindingRate.thanksFor.visibility = View.VISIBLE
                bindingRate.line35.visibility = View.VISIBLE
                handler.postDelayed(
                    {
                        try {
                            rateDialog?.takeIf { it.isShowing && !activity.isFinishing && !activity.isDestroyed }?.dismiss()
                        } catch (e: Exception) {
                        }
                    },
                    1500
                )
            }
        }
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showAlertDialog(activity)
    }

    /**
     * A two-button confirmation. Both buttons dismiss the dialog first, then call the listener.
     * `isExitAlert` controls both the back key and outside taps.
     */
    fun showGeneralAlertDialog(
        activity: Activity,
        mTitle: String,
        mMessage: String,
        negativeButton: String,
        positiveButton: String,
        isExitAlert: Boolean,
        generalDialogClickListener: GeneralDialogClickListener
    ) {
        // As elsewhere, a dialog already showing in the slot makes this call a no-op.
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showGeneralAlertDialog
            }
        }
        val v = activity.layoutInflater.inflate(R.layout.dialog_general_warning, null, false)
        val binding = DialogGeneralWarningBinding.bind(v)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(isExitAlert)
            setCanceledOnTouchOutside(isExitAlert)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        alertDialog?.setOnDismissListener {
            if (alertDialog === it) alertDialog = null
            if (!activity.isFinishing && !activity.isDestroyed) {
                generalDialogClickListener.onShow(false)
            }
        }
        alertDialog?.setOnShowListener {
            if (!activity.isFinishing && !activity.isDestroyed) {
                generalDialogClickListener.onShow(true)
            }
        }
        binding.textViewAlert.text = mTitle
        binding.tvMsg.text = mMessage
        binding.tvNegative.text = negativeButton
        binding.tvPositive.text = positiveButton
        binding.tvNegative.setOnClickListener {
            dismissAlertDialog(activity)
            generalDialogClickListener.onNegativeClick()
        }
        binding.tvPositive.setOnClickListener {
            dismissAlertDialog(activity)
            generalDialogClickListener.onPositiveClick()
        }
        showAlertDialog(activity)
    }

    /**
     * The help dialog cannot be cancelled by back or an outside tap; ivClose and btnClose both
     * close it through dismissAlertDialog. There is no guard on the slot, so it replaces whatever
     * was stored there. It writes to the pref argument rather than the injected myPref.
     */
    fun showHelpDialog(
        activity: Activity, pref: MyPref,
        isStrengthFragment: Boolean = false, closeCallBack: (Boolean) -> (Unit)
    ) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_strength_help, null, false)
        val binding = DialogStrengthHelpBinding.bind(view)
        val builder = AlertDialog.Builder(activity).apply {
            setView(binding.root)
        }
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        binding.ivClose.setOnClickListener {
            dismissAlertDialog(activity)
        }
        binding.btnClose.setOnClickListener {
            dismissAlertDialog(activity)
        }

        // This show callback runs without the activity liveness check used by the dismiss
        // callback.
        alertDialog?.setOnShowListener {
            closeCallBack.invoke(true)
        }
        alertDialog?.setOnDismissListener {
            if (!activity.isFinishing && !activity.isDestroyed) {
                closeCallBack.invoke(false)
            }
        }
        // For the strength fragment the checkbox is hidden, so "strength_help_show" is left
        // untouched. Otherwise, ticking the box stores false and unticking it stores true.
        if (isStrengthFragment) {
            binding.checkBox.visibility = View.GONE
        } else {
            binding.checkBox.setOnCheckedChangeListener { _, b ->
                if (b) {
                    pref.putBoolean("strength_help_show", false)
                } else {
                    pref.putBoolean("strength_help_show", true)
                }
            }
        }
        showAlertDialog(activity)
    }

    /**
     * isTest selects the analytics event and the texts. In test mode the negative button reads "go
     * to net" and opens Wi-Fi settings. Otherwise its text is set to empty and the message reports
     * a slow connection. The dialog cannot be cancelled, so only the two buttons close it.
     */
    fun showInternetLostDialog(
        activity: Activity,
        isTest: Boolean,
        listenerGeneral: GeneralDialogClickListener
    ) {
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showInternetLostDialog
            }
        }
        val v = activity.layoutInflater.inflate(R.layout.dialog_internet_lost, null, false)
        val binding = DialogInternetLostBinding.bind(v)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val sendAnalyticsString: String
        if (isTest) {
            sendAnalyticsString = "test_internet_lost"
            JavaUtils.sendAnalytics(activity, sendAnalyticsString)
            binding.tvMsg.text = activity.getString(R.string.internet_connection_lost)
            binding.tvNegative.text = activity.getString(R.string.got_to_net)
        } else {
            sendAnalyticsString = "api_fail"
            JavaUtils.sendAnalytics(activity, sendAnalyticsString)
            binding.tvMsg.text = activity.getString(R.string.slow_internet_connection)
            binding.tvNegative.text = ""
        }
        binding.tvPositive.text = activity.getString(R.string.btn_ok)

        // Both buttons report onPositiveClick. This one also launches Wi-Fi settings in test mode,
        // after the dismiss call.
        binding.tvNegative.setOnClickListener {
            dismissAlertDialog(activity)
            listenerGeneral.onPositiveClick()
            if (isTest) {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    // Unlike openWifiSettings, this launch does not set
                    // KtConstants.checkInternetAndCallOpenAd and is not wrapped in a try.
                    activity.startActivity(intent)
                }
            }
        }
        binding.tvPositive.setOnClickListener {
            dismissAlertDialog(activity)
            listenerGeneral.onPositiveClick()
        }
        showAlertDialog(activity)
    }

    fun showRateUsStartDialog(context: Activity, listenerGeneral: GeneralDialogClickListener) {
        alertDialog?.let {
            if (it.isShowing && !context.isFinishing && !context.isDestroyed) {
                return@showRateUsStartDialog
            }
        }
        // The preference check runs after the slot guard. When showing is not allowed, nothing is
        // built and no callback fires.
        if (myPref.canShowRateUsDialog.not()) {
            return
        }
        val v = context.layoutInflater.inflate(R.layout.dialog_rate_us_start, null, false)
        val binding = DialogRateUsStartBinding.bind(v)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        alertDialog = builder.create()
        // Android keeps one dismiss listener per dialog, so the one set in the apply block below
        // replaces this one.
        alertDialog?.setOnDismissListener {
            alertDialog = null
        }
        alertDialog?.setView(binding.root)
        alertDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnShowListener {
                if (!context.isFinishing && !context.isDestroyed) {
                    listenerGeneral.onShow(true)
                }
            }
            setOnDismissListener {
                if (alertDialog === it) alertDialog = null
                if (!context.isFinishing && !context.isDestroyed) {
                    listenerGeneral.onShow(false)
                }
            }
        }

        // "Not really" maps to onNegativeClick and "Loved it" to onPositiveClick. Both close the
        // dialog first.
        binding.btnNotReally.setOnClickListener {
            dismissAlertDialog(context)
            listenerGeneral.onNegativeClick()
        }

        binding.btnLovedIt.setOnClickListener {
            dismissAlertDialog(context)
            listenerGeneral.onPositiveClick()
        }
        showAlertDialog(context)
    }

    /**
     * A success notice that cannot be cancelled and has no buttons. It closes itself after 3000
     * ms, and onPositiveClick then runs whether or not the close happened, even when the activity
     * is going away.
     */
    fun showSuccessDialog(context: Activity, listenerGeneral: GeneralDialogClickListener) {
        val view = context.layoutInflater.inflate(R.layout.dialog_success, null, false)
        val binding = DialogSuccessBinding.bind(view)
        val builder = AlertDialog.Builder(context).apply {
            setView(binding.root)
        }
        alertDialog = builder.create()
        alertDialog?.also {
            it.setOnDismissListener {
                alertDialog = null
            }
        }
        alertDialog?.apply {
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // A local capture, so the timed close hits this dialog even if the slot has been
        // reassigned by then.
        val successDialog = alertDialog
        showAlertDialog(context)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                try {
                    successDialog?.takeIf { it.isShowing && !context.isFinishing && !context.isDestroyed }?.dismiss()
                } catch (e: Exception) {
                }
                listenerGeneral.onPositiveClick()
            },
            3000
        )
    }

    /**
     * A thank-you dialog that the user can close with btnOk, back or an outside tap. Each
     * dismissal empties the slot and reports onShow(false) while the activity is alive.
     */
    fun showThanksDialog(activity: Activity, listenerGeneral: GeneralDialogClickListener) {
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showThanksDialog
            }
        }
        val v = activity.layoutInflater.inflate(R.layout.dialog_thanks, null, false)
        val binding =
            DialogThanksBinding.bind(v)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnShowListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(true)
                }
            }
            setOnDismissListener {
                alertDialog = null
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(false)
                }
            }
        }
        binding.btnOk.setOnClickListener {
            dismissAlertDialog(activity)
        }
        showAlertDialog(activity)
    }

    /**
     * A legend of signal-quality bars. Each progress bar's drawable is tinted with its own colour
     * resource, and the root background takes the theme colour. It closes through tvPositive, back
     * or an outside tap.
     */
    fun showTipsDialog(activity: Activity, callback: (shown: Boolean) -> Unit) {

        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showTipsDialog
            }
        }
        val v = activity.layoutInflater.inflate(R.layout.dialog_tips_3, null, false)
        val binding = DialogTips3Binding.bind(v)
        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            // Inside this apply block, alertDialog still refers to the dialog just created, so
            // both listeners attach to it.
            alertDialog?.setOnShowListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    callback.invoke(true)
                }
            }

            alertDialog?.setOnDismissListener {
                alertDialog = null
                if (!activity.isFinishing && !activity.isDestroyed) {
                    callback.invoke(false)
                }
            }
        }

        KtUtils.setColorFilter(
            binding.pPerfect.progressDrawable,
            ContextCompat.getColor(activity, R.color.progress_color_perfect)
        )
        KtUtils.setColorFilter(
            binding.pNormal.progressDrawable,
            ContextCompat.getColor(activity, R.color.progress_color_normal)
        )
        KtUtils.setColorFilter(
            binding.pWeak.progressDrawable,
            ContextCompat.getColor(activity, R.color.progress_color_weak)
        )
        KtUtils.setColorFilter(
            binding.pUnstable.progressDrawable,
            ContextCompat.getColor(activity, R.color.progress_color_unstable)
        )
        KtUtils.setColorFilter(
            binding.pNoSignal.progressDrawable,
            ContextCompat.getColor(activity, R.color.progress_color_no_singal)
        )
        // SRC_ATOP paints JavaConstants.themeBgColor only where the background drawable already
        // has pixels, so its shape and transparency are kept while its colour is replaced.
        binding.root.background.colorFilter =
            PorterDuffColorFilter(
                JavaConstants.themeBgColor,
                PorterDuff.Mode.SRC_ATOP
            )
        binding.tvPositive.setOnClickListener {
            dismissAlertDialog(activity)
        }
        showAlertDialog(activity)
    }

    /**
     * A prompt whose texts switch to the speed-monitor variant when isAllowRequest is true.
     * btnStart closes it and reports onPositiveClick. Back and outside taps close it too, but
     * report only onShow(false).
     */
    fun showUsageAccessDialog(
        activity: Activity,
        isAllowRequest: Boolean,
        listenerGeneral: GeneralDialogClickListener
    ) {
        alertDialog?.let {
            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                return@showUsageAccessDialog
            }
        }
        val view = activity.layoutInflater.inflate(R.layout.dialog_usage_request, null, false)
        val binding = DialogUsageRequestBinding.bind(view)

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        // The card colour is applied to the binding root before the dialog is created, overriding
        // the layout's colour with JavaConstants.themeBgColorDarker.
        binding.root.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        alertDialog = builder.create()
        alertDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(false)
                }
            }

            alertDialog?.setOnShowListener {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    listenerGeneral.onShow(true)
                }
            }
        }
        if (isAllowRequest) {
            binding.tv1.text = activity.getString(R.string.allow_speed_monitor)
            binding.textViewAlert.text = activity.getString(R.string.allow_speed_monitor_detail)
        }
        binding.btnStart.setOnClickListener {
            dismissAlertDialog(activity)
            listenerGeneral.onPositiveClick()
        }
        showAlertDialog(activity)
    }

    /**
     * A loading dialog with no slot guard that back and outside taps cannot close. Only ivClose
     * ends it through dismissAlertDialog, after which the listener empties the slot and runs
     * onDismiss if the activity is still alive.
     */
    fun showWifiLaodingDialog(context: Activity, onDismiss: () -> Unit) {
        val view = context.layoutInflater.inflate(R.layout.dialog_loading, null, false)
        val binding =
            DialogLoadingBinding.bind(view)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.apply {
            window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnDismissListener {
                alertDialog = null
                if (!context.isFinishing && !context.isDestroyed) {
                    onDismiss.invoke()
                }
            }

        }
        binding.root.setCardBackgroundColor(JavaConstants.themeBgColorDarker)
        showAlertDialog(context)
        // Attached after showAlertDialog, which is fine because taps are delivered later on the
        // same main thread.
        binding.ivClose.setOnClickListener {
            dismissAlertDialog(context)
        }
    }
}
