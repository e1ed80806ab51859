/*
 * Feeds each app list from the drawer fragment's view model into its adapter and its search list.
 */
package app.launcher.ui

import app.model2.AppModel
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun loadAppDrawerApps(fragment: AppDrawerFragment) {
    fragment.viewModel.appList.collectLatest {
        fragment.appAdapter.submitList(it)
        // An empty list keeps the previous search list.
        if (it.isNotEmpty()) fragment.searchList = it as ArrayList<AppModel>
    }
}
