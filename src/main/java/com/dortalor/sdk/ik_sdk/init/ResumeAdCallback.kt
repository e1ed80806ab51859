/*
 * Lets the resume-ad parts implement Android's activity lifecycle callbacks while overriding only
 * the events they need. Every method has an empty default body, so an implementer that overrides
 * nothing reacts to no activity event.
 */
package com.dortalor.sdk.ik_sdk.init

import android.app.Application

/** Activity callbacks forwarded by ActivityLifecycleDispatcher to the resume-ad parts; all optional. */
interface ResumeAdCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {}
    override fun onActivityStarted(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {}
    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityStopped(activity: android.app.Activity) {}
    override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: android.app.Activity) {}
}
