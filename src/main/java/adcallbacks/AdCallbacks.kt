package adcallbacks

/** The ad currently on screen, as AppForegroundManager holds it. */
interface AdCallbacks {
    /**
     * An empty default, so an implementer overrides it only when dismissal matters.
     */
    fun onAdDismiss() {}
}
