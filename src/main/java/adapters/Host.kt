package adapters

/** HostListAdapter's listener, given by WifiSecurityFragment (it opens the Wi-Fi settings). */
fun interface Host {
    /**
     * A single method, so callers can pass a Kotlin lambda.
     */
    fun onHostAction()
}
