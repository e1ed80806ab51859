package listeners

/** A screen waiting for location (permission and GPS): told when both are there. */
fun interface LocPermissionGivenListener {
    /**
     * Nothing is passed; the screen reads location itself once called.
     */
    fun onLocPermissionGiven()
}
