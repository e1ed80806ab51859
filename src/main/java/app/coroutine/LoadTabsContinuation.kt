/*
 * Reads all tabs from the DAO, then submits them to the adapter on the main dispatcher.
 */
package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BottomSheets.LoadTabsCoroutine() {
    val gettabs = tabsDao.getAllTabsWithout()
    withContext(Dispatchers.Main) {
        webTabsAdapter.submitList(gettabs)
    }
}
