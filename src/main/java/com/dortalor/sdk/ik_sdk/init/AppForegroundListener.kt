package com.dortalor.sdk.ik_sdk.init

/** Told when the app comes to the foreground (AppForegroundManager keeps them). */
interface AppForegroundListener {
    /**
     * Has an empty default, so an implementer may leave it out.
     */
    fun onAppForeground() {}
}
