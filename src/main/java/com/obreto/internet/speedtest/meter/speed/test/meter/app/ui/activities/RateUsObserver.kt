/*
 * Collects showRateUsNewFlow while the activity lifecycle is active and chooses between the
 * rate-us dialog and the launcher dialog. Each emission does nothing if dialogShown is set. The
 * rate-us dialog needs more than one app-open session and canShowRateUsDialog. The launcher dialog
 * can only be chosen when the device is online and dialog_launcher is non-zero.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DortalorConstants
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtConstants
import com.dortalor.sdk.ik_sdk.core.isInternetAvailable
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

/**
 * Suspends for as long as it collects, so the caller must launch it in its own coroutine.
 */
internal suspend fun HomeActivity.observeRateUsFlow(dialogShown: Ref.BooleanRef) {
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        // The emitted value itself is not read; every emission runs the checks below.
        KtConstants.showRateUsNewFlow.flowWithLifecycle(lifecycle).collectLatest {
            if (!dialogShown.element) {
                if (isInternetAvailable(activity)) {
                    when (DortalorConstants.dialog_launcher.toInt()) {
                        0 -> {
                            if (myPref.appOpenSessionForLauncherDialog > 1 && myPref.canShowRateUsDialog) {
                                // The flow is cleared before showing, and
                                // rateUsDialogInThisSessionShowed stops a second show even if the
                                // flow is set again.
                                KtConstants.showRateUsNewFlow.value = false
                                if (!KtConstants.rateUsDialogInThisSessionShowed) {
                                    KtConstants.rateUsDialogInThisSessionShowed = true
                                    homeScreenDialogHelper.showRateUsDialogStart()
                                }
                            }
                        }
                        else -> {
                            // Example: with dialog_launcher at 3, session 3 or later shows the
                            // launcher dialog, while session 2 falls through to the rate-us
                            // checks.
                            if (myPref.appOpenSessionForLauncherDialog >= DortalorConstants.dialog_launcher.toInt()) {
                                showLauncherDialog()
                            } else {
                                if (myPref.appOpenSessionForLauncherDialog > 1 && myPref.canShowRateUsDialog) {
                                    KtConstants.showRateUsNewFlow.value = false
                                    if (!KtConstants.rateUsDialogInThisSessionShowed) {
                                        KtConstants.rateUsDialogInThisSessionShowed = true
                                        homeScreenDialogHelper.showRateUsDialogStart()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Offline, the launcher dialog is never chosen; only the rate-us path can run.
                    if (myPref.appOpenSessionForLauncherDialog > 1 && myPref.canShowRateUsDialog) {
                        KtConstants.showRateUsNewFlow.value = false
                        if (!KtConstants.rateUsDialogInThisSessionShowed) {
                            KtConstants.rateUsDialogInThisSessionShowed = true
                            homeScreenDialogHelper.showRateUsDialogStart()
                        }
                    }
                }
            }
        }
    }
}
