/*
 * Routes an EditText's text events to one of several screens, choosing by mode how the untyped
 * target is cast and what is updated. Modes 0 and 3 toggle a clear or cancel button, mode 2
 * filters a rule adapter, mode 1 forwards the finished text to a browser view model, and any other
 * mode filters the app drawer list. A target whose class does not match its mode throws a
 * ClassCastException at the cast.
 */
package app.textwatch

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import adapters.RuleFilter
import com.google.android.material.search.SearchView
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.FragmentWeathersBinding

/*
This class allow us to use same custom Text Watcher for diff Purpose
 */
class SearchTextWatcher(@JvmField val target: Any, @JvmField val mode: Int) : TextWatcher {
    /*
    mode tells which kind of object target is and how text changes are handled
     */
    override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            else -> return
        }
    }

    /**
     * Mode 1 does nothing here; its work happens in afterTextChanged.
     */
    override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                val dialog = target as SearchView
                // The button is visible only while there is text: "a" gives VISIBLE, "" gives
                // GONE. A null chars throws at the !! operator.
                dialog.findViewById<View>(com.google.android.material.R.id.open_search_view_clear_button)!!.visibility = if (chars!!.length > 0) View.VISIBLE else View.GONE
            }
            1 -> {
            }
            2 -> {
                val mMainRef = target as BlockDataMainFrag
                val adapter = mMainRef.adapter
                if (adapter != null) {
                    // Null and empty text both call filter(null) rather than filter(""), so
                    // clearing the field reaches RuleFilter the same way as having no text.
                    if (chars != null && !TextUtils.isEmpty(chars.toString())) {
                        RuleFilter(adapter).filter(chars.toString())
                    } else {
                        RuleFilter(adapter).filter(null)
                    }
                }
            }
            3 -> {
                val weathersBinding = target as FragmentWeathersBinding
                // Same visibility rule as mode 0, applied to the binding's cancelOne view.
                if (chars!!.length > 0) {
                    weathersBinding.cancelOne.visibility = View.VISIBLE
                } else {
                    weathersBinding.cancelOne.visibility = View.GONE
                }
            }
            else -> {
                val mAppDrawerRef = target as AppDrawerFragment
                // An empty query hands back the complete searchList itself, without copying its
                // items.
                if (chars == null || chars.isEmpty()) {
                    val adapter = mAppDrawerRef.appAdapter
                    adapter.submitList(mAppDrawerRef.searchList)
                    return
                }
                // Apps whose label contains the typed text, ignoring case, as fresh copies
                val filteredModelList = mAppDrawerRef.searchList
                    .filter { it.appLabel.contains(chars, ignoreCase = true) }
                    .map { it.copy() }
                // For the query "CA", a label such as "Camera" matches because the comparison
                // ignores case, and the adapter receives only the copied matches.
                val adapter = mAppDrawerRef.appAdapter
                adapter.submitList(filteredModelList)
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
            }
            1 -> {
                // A null editable becomes the string "null", because Kotlin's toString on a
                // nullable value returns "null" instead of throwing.
                val s = editable.toString()
                val contentFragRef = target as BrowserTabFragment
                contentFragRef.viewModel.onTextChange(s)
            }
        }
    }

    private fun onTextChangeStart(start: Int, before: Int, count: Int, chars: CharSequence) {
    }

    private fun onTextChangeEnd(
        start: Int,
        before: Int,
        count: Int,
        chars: CharSequence
    ) {
    }

    private fun onTextChangeCount(start: Int, before: Int, count: Int, chars: CharSequence) {
    }

    private fun onTextChangeReplace(
        start: Int,
        before: Int,
        count: Int,
        chars: CharSequence
    ) {
    }

    private fun onTextChangeSpan(start: Int, before: Int, count: Int, chars: CharSequence) {
    }

    private fun onEditFinished(editable: Editable) {
    }

    private fun onBeforeEdit(editable: Editable) {
    }

    private fun onAfterEdit(editable: Editable) {
    }

}
