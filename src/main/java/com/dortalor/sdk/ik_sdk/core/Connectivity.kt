package com.dortalor.sdk.ik_sdk.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dortalor.sdk.ik_sdk.startup.SdkInit

/** Whether the device has a network that reaches the internet (false without a context). */
fun isInternetAvailable(context: Context? = SdkInit.appContext): Boolean {
    val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    // Only the INTERNET capability is checked, not validation, so a network that claims internet
    // access counts even if it cannot reach it yet.
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
