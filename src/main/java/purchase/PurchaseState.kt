package purchase

/** Whether ads may show (no purchase is ever granted here, so they may). */
object PurchaseState {
    @JvmField
    var enableShowAds: Boolean = true
    @JvmField
    var enabled: Boolean = true
    @JvmField
    var clearDelayMillis: Long = 0L
    @JvmField
    var shouldClear: Boolean = false
}
