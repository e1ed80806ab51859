/*
 * Shows a full-screen, transparent, non-dimming loading dialog that closes itself about 500 ms
 * after its view is created. show adds it under a fixed tag only when no fragment with that tag
 * exists. dismissed is set by both dismissSafely and onDismiss.
 */
package ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialogFragment : DialogFragment() {

    var dismissed: Boolean = false

    /**
     * Calls dismiss and then dismissAllowingStateLoss. If either throws, for example after state
     * is saved, it retries with dismissAllowingStateLoss alone, and any second failure is
     * swallowed. dismissed is set before either call.
     */
    fun dismissSafely() {
        dismissed = true
        runCatching {
            dismiss()
            dismissAllowingStateLoss()
        }.onFailure {
            runCatching {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_ads_loading, container, false)

        // The empty click listener and the touch listener returning true consume every touch on
        // the dialog's content.
        dialogView?.setOnClickListener { }
        dialogView?.setOnTouchListener { _, _ -> true }
        return dialogView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
    }

    /**
     * Window settings are applied in onStart, once the dialog exists: no dim, full-screen size,
     * centered, transparent background, and cancellable by back or outside touch.
     */
    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val window = dialog?.window
            val params: WindowManager.LayoutParams? = window?.attributes
            params?.dimAmount = 0.0f
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(true)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
            window?.setGravity(Gravity.CENTER)
            window?.attributes = params
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The auto-close is launched in lifecycleScope, so it is cancelled if the fragment is
        // destroyed within the 500 ms.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            dismissSafely()
        }
    }

    /**
     * super.show is not called; the fragment is added by hand instead. Before this fragment is
     * attached, activity is null, so both destroyed and finishing checks read as not true and the
     * add goes ahead.
     */
    override fun show(manager: FragmentManager, tag: String?) {

        val existingFragment = manager.findFragmentByTag("SDKDialogLoading")

        if ((activity?.isDestroyed == true || activity?.isFinishing == true).not()) {
            if (existingFragment?.isAdded == true) return

            // If a fragment with this tag exists but is not added, nothing happens. commit errors,
            // such as committing after state is saved, are printed instead of thrown.
            if (existingFragment == null) {
                runCatching {
                    val transaction = manager.beginTransaction()

                    transaction.add(this, "SDKDialogLoading")
                    transaction.commit()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }
}
