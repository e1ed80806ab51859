package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.launcher.ui.BottomSheetListener
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.listener.SwipeListner
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The old home screen (HOME intent while launcher_UI != 2): the home page with the feature grid,
 * and the app drawer as a bottom sheet opened by a swipe up.
 */
class LauncherOldActivity : LauncherOldActivityBase(), SwipeListner, BottomSheetListener {

    val viewModel: LauncherViewModel by viewModels()

    /**
     * tryEmit never suspends. It succeeds while the 16-slot buffer has room. Once a slow collector
     * has filled the buffer, it returns false and the change is dropped. With no collector, the
     * event is lost, as there is no replay.
     */
    private val packageEvents = MutableSharedFlow<PackageChange>(extraBufferCapacity = 16)

    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            // A package update sends REMOVED then ADDED with EXTRA_REPLACING; both are skipped.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
            // For data package:com.example.app the part is com.example.app; missing data gives an
            // empty name.
            packageEvents.tryEmit(PackageChange(action, intent.data?.schemeSpecificPart ?: ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNotApplyTheme() // keeps the manifest's wallpaper theme
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher_old)
        // This runs only on first creation. After recreation the restored fragment stays, and no
        // second copy is added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.launcher_home_container, LauncherHomeFragmentNew())
                .commit()
        }
        viewModel.fetchAllAps(this)
        @Suppress("UNCHECKED_CAST")
        val handler = PackageEventCoroutine(this, null) as suspend (PackageChange) -> Unit
        // The collector is cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch { packageEvents.collect { handler(it) } }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        // This is paired with the unregister in onDestroy. Each registration must be removed
        // exactly once, or the receiver leaks with the activity.
        ContextCompat.registerReceiver(this, packageReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onSwipeUp() {
        // The tag check keeps a repeated swipe from stacking a second drawer.
        if (supportFragmentManager.findFragmentByTag(AppDrawerFragment.TAG) == null) {
            AppDrawerFragment().show(supportFragmentManager, AppDrawerFragment.TAG)
        }
    }

    /** The drawer added an app to home: the home list is read again. */
    override fun addToHome() {
        viewModel.fetchAllAps(this)
    }

    override fun onSheetClosed() {}

    override fun onSheetOpen() {}

    /** Home is the bottom of the task: back does nothing here. */
    override fun handleBackPress() {}
}
