package listener

/** Runs when the shared click animation of a view ends (BaseActivity/BaseFragment.clickWithAnim). */
fun interface ClickAnimTarget {
    /**
     * Called when the animation ends, not when the tap happens.
     */
    fun onClickAnimationEnd()
}
