/*
 * Builds a bottom sheet dialog that lists the stored browser tabs and turns taps on it into
 * TabResult values for the caller's callback. Creating and removing tabs write through tabsDao on
 * IO coroutines, each followed by LoadTabsCoroutine, which submits the fresh list to the shared
 * adapter on the main thread. The bottomsheet field holds the current dialog: every
 * showBottomSheet dismisses the previous one, builds a new one and replaces the adapter's
 * listener.
 */
package app.coroutine

import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.BrowserHistoryAdapter
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.TabsAdapter
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.TabsBottomSheetBinding
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheets(
    val context: Context,
    webHistoryAdapter: BrowserHistoryAdapter,
    val webTabsAdapter: TabsAdapter,
    val historyTableDao: AppBrowserHistoryTableDao,
    val pref: MyPref, val tabsDao: TabsDao
) {

    /**
     * Null until the first show; after that it is always the most recently built dialog, even once
     * dismissed.
     */
    var bottomsheet: BottomSheetDialog? = null

    fun hideBottomSheet(activity: FragmentActivity) {
        Log.d("cvv", "hideBottomSheet: ")
        // Dismisses only while the activity is alive and the dialog is showing; any exception from
        // dismiss is ignored.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (bottomsheet?.isShowing == true) {
                try {
                    bottomsheet?.dismiss()
                } catch (e: Exception) {

                }
            }
        }

    }

    fun showBottomSheet(activity: FragmentActivity, callback: (TabResult) -> Unit) {
        val bindingTabs = TabsBottomSheetBinding.inflate(LayoutInflater.from(activity))
        // The old dialog is dismissed before the field is overwritten, otherwise it would stay on
        // screen with nothing left to close it.
        hideBottomSheet(activity)
        bottomsheet =
            BottomSheetDialog(
                activity,
                R.style.Theme_NoWiredStrapInNavigationBar
            )
        bottomsheet?.setContentView(bindingTabs.root)
        // Zero turns off window animations, so the sheet opens and closes without a transition.
        bottomsheet?.window?.setWindowAnimations(0)
        bindingTabs.recycler.adapter = webTabsAdapter
        bindingTabs.recycler.layoutManager =
            LinearLayoutManager(activity)
        bindingTabs.createTab.setOnClickListener {
            // Insert and reload run in order in one coroutine, so the reloaded list holds the new
            // tab; the sheet hides without waiting for them.
            CoroutineScope(Dispatchers.IO).launch {
                AddTabCoroutine(onCreateTab(pref, callback))
                LoadTabsCoroutine()
            }
            hideBottomSheet(activity)
        }
        val listener = object : TabsAdapter.onTabsOptionSelectRemove {
            override fun onRemoved(
                tabId: Long,
                tabPosition: Int,
                currentTabPosition: Int,
                selectedTabId: Long
            ) {
                // Delete then reload on IO; the adapter row is removed below at once, without
                // waiting for the delete.
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteTabCoroutine(tabId)
                    LoadTabsCoroutine()
                }

                Log.d(
                    "tabRemove",
                    "remove tab: $tabId  $selectedTabId current $currentTabPosition, $tabPosition"
                )
                Log.d(
                    "cvv",
                    "remove tab cusrrent position $currentTabPosition, $tabPosition"
                )

                // Once the activity is destroyed nothing below runs, so the caller gets no
                // TabResult for this removal.
                if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) activity.runOnUiThread {
                    webTabsAdapter.removeItemByPosition(tabPosition)
                    // Closing the tab being shown needs a replacement: a brand-new tab when the
                    // list is now empty, otherwise the adapter's selectedTabId is marked selected
                    // and reported.
                    if (currentTabPosition == tabPosition) {
                        if (webTabsAdapter.itemCount == 0) {
                            CoroutineScope(Dispatchers.IO).launch {
                                AddTabCoroutine(onCreateTab(pref, callback))
                                LoadTabsCoroutine()
                            }
                        } else {
                            webTabsAdapter.setSelectedTabId(selectedTabId)
                            callback.invoke(
                                TabResult(
                                    selectedTabId, null, tabId,
                                    true
                                )
                            )
                        }
                    } else {
                        // A background tab was closed, so only the removal is reported and the
                        // selection stays as it was.
                        callback.invoke(
                            TabResult(
                                tabid = selectedTabId,
                                tabUrl = null,
                                removedTabId = tabId,
                                isTabClosed = true
                            )
                        )
                    }

                }
            }

            override fun onSelected(
                tabId: Long, selectedTabId: Long, tabUrl: String, tabImagePath: String?
            ) {
                if (selectedTabId != tabId) {
                    Log.d("tabRemove", "published: ")
                } else {
                    Log.d("tabRemove", "nun published: ")

                }
                // Reports the chosen tab with its url, tabId again as removedTabId, and
                // isTabClosed false.
                callback.invoke(
                    TabResult(
                        tabid = tabId, tabUrl, tabId,
                        isTabClosed = false
                    )
                )
            }
        }
        webTabsAdapter.tabsListener = listener
        // The tab the browser shows, so closing it picks a neighbour in its place.
        webTabsAdapter.setSelectedTabId(pref.currentTabId)
        CoroutineScope(Dispatchers.IO).launch {
            LoadTabsCoroutine()
        }

        Log.d(
            "cvv",
            "showBottomSheet: Called ,is Null=${bottomsheet == null}"
        )
        // Shown only when not already showing and the activity is still alive.
        if (bottomsheet?.isShowing != true && !activity.isFinishing && !activity.isDestroyed)
            bottomsheet?.show()
    }
}
