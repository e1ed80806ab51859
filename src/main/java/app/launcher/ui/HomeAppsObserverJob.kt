package app.launcher.ui

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeAppsObserverJob(fragment: LauncherHomeFragment){
    fragment.viewModel.homeAppFlow.collectLatest {
        // Pages hold 12 apps each; 25 apps give pages of 12, 12 and 1, and no apps one empty page.
        fragment.viewPagerAdapter.pages = it.chunked(12).ifEmpty { listOf(emptyList()) }
        fragment.viewPagerAdapter.notifyDataSetChanged()
        if (fragment.appsListFetched) {
            // After the first non-empty list, every update jumps to the last page; 25 apps select
            // index 2.
            fragment.binding.viewPager.setCurrentItem(it.chunked(12).size - 1)
        } else {
            // The flag flips only once a non-empty list arrives, so an empty first emission does
            // not count.
            fragment.appsListFetched = it.isNotEmpty()
        }
    }
}
