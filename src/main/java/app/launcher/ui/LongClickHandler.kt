/*
 * Handles long presses in two cases, chosen by type. Type 0 builds a popup over an app row. Its
 * options depend on the adapter's inHomeScreen flag and on whether the app is a system app, and
 * each option is wired to a PopupItemClickListener that holds the popup. Any other type treats
 * payload as a widget holder and target as the LauncherActivity. Every press is consumed.
 */
package app.launcher.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.model2.AppModel
import helpers.AppUtils
import widgethost.WidgetInfoHolder
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher.LauncherActivity
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeGone
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.makeVisible

class LongClickHandler(private val type: Int, private val payload: Any, private val target: Any) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (type) {
            0 -> {
                val adapter = payload as AppListAdapter
                val activity = adapter.activity
                val pooledInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = pooledInflater.inflate(R.layout.popup_layout, null)
                // -2 is WRAP_CONTENT for both sizes, and true makes the popup focusable.
                val popup = PopupWindow(view, -2, -2, true)
                val tvInfo = view.findViewById<TextView>(R.id.tvInfo)!!
                val tvUninstall = view.findViewById<TextView>(R.id.tvUninstall)!!
                val tvAddTohome = view.findViewById<TextView>(R.id.tvAddHome)!!
                val tvRemovedHome = view.findViewById<TextView>(R.id.tvRemovedHome)!!
                val appModel = target as AppModel
                // Home rows offer only removal; drawer rows offer adding, plus uninstall unless
                // the app is a system app.
                if (adapter.inHomeScreen) {
                    tvAddTohome.makeGone()
                    tvRemovedHome.makeVisible()
                    tvUninstall.makeGone()
                } else {
                    tvAddTohome.makeVisible()
                    tvRemovedHome.makeGone()
                    if (AppUtils.isSystemApp(activity, appModel.appPackage)) {
                        tvUninstall.makeGone()
                    } else {
                        tvUninstall.makeVisible()
                    }
                }
                // Indices 0 to 3 tell PopupItemClickListener which option was tapped.
                tvInfo.setOnClickListener(PopupItemClickListener(adapter, appModel, popup, 0))
                tvUninstall.setOnClickListener(PopupItemClickListener(adapter, appModel, popup, 1))
                tvAddTohome.setOnClickListener(PopupItemClickListener(adapter, appModel, popup, 2))
                tvRemovedHome.setOnClickListener(PopupItemClickListener(adapter, appModel, popup, 3))
                // Measuring with unspecified specs before showing gives the popup's natural height
                // for placing it.
                view.measure(0, 0)
                // Example: a row at screen y 900 and a 240-pixel popup put the popup's top at y
                // 660.
                val measuredHeight = view.measuredHeight
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                // Show the popup just above the long-pressed item
                popup.showAtLocation(v, 0, location[0], location[1] - measuredHeight)
            }
            else -> {
                val holder = payload as WidgetInfoHolder
                // Resizing starts only when the widget's resizeMode has the bit with value 2 set.
                if ((holder.appWidgetInfo.resizeMode and 2) == 2) {
                    (target as LauncherActivity).showWidgetResizeContainer(holder)
                }
            }
        }
        return true
    }
}
