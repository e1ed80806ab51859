package com.dortalor.sdk.ik_sdk.init

/** Listener of an ad shown through AdsManager.showAd (the resume ad); told when it closes. */
interface IAdsListener {
    /**
     * This is the only event; showing and failing are not reported through this listener.
     */
    fun onClose()
}
