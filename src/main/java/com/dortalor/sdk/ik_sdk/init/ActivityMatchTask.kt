package com.dortalor.sdk.ik_sdk.init

import android.app.Activity

// ---------------------------------------------------------------------------
// Internal utilities
// ---------------------------------------------------------------------------

/** True when no class in [AppForegroundManager.listeners] equals this activity's class. */
internal fun Activity.activityMatchTask(): Boolean {
    // Only exact class equality counts, so a subclass of a listed class still returns true.
    return AppForegroundManager.listeners.find { it == this::class.java } == null
}
