package listeners

import androidx.fragment.app.Fragment

/** A host that swaps the screen shown in its frame (InternetCheckMainFragment.replaceFrag). */
fun interface ReplaceFragListener {
    /**
     * The given fragment replaces whatever the host's frame shows.
     */
    fun replaceFrag(fragment: Fragment)
}
