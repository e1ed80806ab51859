package app.launcher.ui

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew
import kotlinx.coroutines.flow.collectLatest

suspend fun loadHomeApps(fragment: LauncherHomeFragmentNew) {
    fragment.viewModel.homeAppFlow.collectLatest {
        // Split the home apps into pages of 12 (one empty page when there are none)
        val pages= it.chunked(12).ifEmpty { listOf(emptyList()) }
        fragment.viewPagerAdapter.pages = pages
        fragment.viewPagerAdapter.notifyDataSetChanged()
        // After the first non-empty list, later updates jump to the last page, e.g. 13 apps give 2
        // pages and show page index 1.
        if (fragment.appsListFetched) {
            fragment.binding.viewPager.currentItem =
                (pages.size - 1)
        } else {
            fragment.appsListFetched = it.isNotEmpty()
        }

    }
}
