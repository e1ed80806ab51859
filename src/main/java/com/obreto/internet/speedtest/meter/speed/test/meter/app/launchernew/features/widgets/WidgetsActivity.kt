/*
 * Shows the app widgets held by the widget host in a vertical list, and adds or removes them in
 * response to activity results. onCreate gets the widget manager and host, builds the adapter and
 * calls loadWidgets. loadWidgets reads the host's widget ids on a worker executor and passes the
 * list to AddedWidgetsLoader on the main thread. An OK result with request code 455 either starts
 * the widget's configure activity under code 189 or goes straight to addWidget, and an OK 189
 * result also ends in addWidget. A canceled result that carries an id goes to removeWidget, which
 * keeps WidgetBindQueue in step with the host.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.WidgetIdsCallback
import ui.clicklisteners.ClickListenerFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R
import app.concurrency.ThreadExecutors
import app.launcher.database.AdCallback
import dependencies.LauncherDependencies
import disposables.DisposableContainer
import executors.ExecutorTaskScheduler
import helpers.DisposableSlots
import mainthread.MainThreadScheduler
import media.ImageCreator
import observers.ResultObserver
import schedulers.SchedulerHolder
import sources.SubscribingObserver
import sources.WidgetListSource
import sources.WidgetObserver
import widgethost.AppWidgetHostManager
import widgethost.WidgetInfoHolder
import widgets.AddedWidgetAdapter
import widgets.AddedWidgetsLoader
import widgets.WidgetBindQueue

import java.util.ArrayList

open class WidgetsActivity : Activity() {

    companion object {
        /**
         * Passed as the intent-flags argument when a configure activity is started, so no extra
         * launch flags are added.
         */
        const val DEFAULT_FLAG = 0
    }

    lateinit var appWidgetManager: AppWidgetManager
    lateinit var adapter: AddedWidgetAdapter
    lateinit var widgetHostManager: AppWidgetHostManager
    /** The id whose configure activity was started under request code 189. */
    private var configuringWidgetId = -1
    /**
     * Each loadWidgets call adds its ResultObserver here, and onDestroy disposes the whole
     * container.
     */
    @JvmField
    val disposables: DisposableContainer = DisposableContainer()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widgets)

        val contentUri: Uri = LauncherDependencies.contentUri
        // Both values come from the same lookup, and the !! makes onCreate throw
        // NullPointerException if either one is null.
        appWidgetManager = e.l(this).f!!
        widgetHostManager = e.l(this).e!!

        val widgetsRv = findViewById<RecyclerView>(R.id.added_widgets_recycler_view)
        widgetsRv.layoutManager = LinearLayoutManager(this)
        widgetsRv.setHasFixedSize(false)
        widgetsRv.isNestedScrollingEnabled = false
        widgetsRv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The density is read once (for example 480 on an xxhdpi screen) and handed to the
        // adapter; it is not read again later.
        val density = displayMetrics.densityDpi

        val addedWidgetAdapter = AddedWidgetAdapter()
        addedWidgetAdapter.items = ArrayList()
        addedWidgetAdapter.activity = this
        addedWidgetAdapter.density = density
        addedWidgetAdapter.host = this
        adapter = addedWidgetAdapter
        widgetsRv.adapter = addedWidgetAdapter
        loadWidgets()
        findViewById<View>(R.id.add_widget_button)
            .setOnClickListener(ClickListenerFactory(this, 6))
    }

    final override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun loadWidgets() {
        // Below API 26 nothing is loaded, so the list stays empty even after addWidget.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val appWidgetIds = widgetHostManager.appWidgetIds
        val callback = AdCallback.getInstance(this)
        // Read the widget list on a worker executor and deliver it to the loader on the main thread
        val source = WidgetListSource(WidgetIdsCallback(1, callback, appWidgetIds))
        val executor = ThreadExecutors.instance.workerExecutor
        val ioScheduler = SchedulerHolder.ioScheduler
        val executorScheduler = ExecutorTaskScheduler(executor)
        val mainScheduler = MainThreadScheduler.get()
        val observer = ResultObserver(AddedWidgetsLoader(this))
        try {
            val widgetObserver = WidgetObserver(observer, mainScheduler)
            try {
                val subscribingObserver = SubscribingObserver(widgetObserver, source)
                // onSubscribe runs before the task is scheduled, so the downstream holds its
                // subscription before the worker can emit.
                widgetObserver.onSubscribe(subscribingObserver)
                val task = executorScheduler.schedule(subscribingObserver)
                DisposableSlots.replace(subscribingObserver.task, task)
            } catch (error: NullPointerException) {
                throw error
            } catch (error: Throwable) {
                // Fatal errors pass through unchanged; any other failure is wrapped in a
                // NullPointerException with the original as its cause, so callers only ever see
                // NullPointerException.
                ImageCreator.rethrowIfFatal(error)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(error)
                throw wrapped
            }
        } catch (error: NullPointerException) {
            throw error
        } catch (error: Throwable) {
            ImageCreator.rethrowIfFatal(error)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(error)
            throw wrapped
        }
        // This line is reached only when subscribing succeeded; if an error was thrown, the
        // observer is never registered for disposal.
        disposables.add(observer)
    }

    fun addWidget(data: Intent) {
        // extras!! throws if the intent has no extras, and a missing id becomes -1.
        val intExtra = data.extras!!.getInt(
            "appWidgetId",
            -1
        )
        val appWidgetInfo = appWidgetManager.getAppWidgetInfo(intExtra)
        // The cast throws ClassCastException if the host returns some other view type.
        val createView = widgetHostManager.createView(applicationContext, intExtra, appWidgetInfo) as WidgetInfoHolder
        createView.setAppWidget(intExtra, appWidgetInfo)
        WidgetBindQueue.instance.completed.add(createView)
        loadWidgets()
    }

    /**
     * Deletes the id from the host, drops its holder from completed and queues the id as pending,
     * whether or not a holder matched. For example, if completed holds ids 5 and 7,
     * removeWidget(7) leaves 5 and adds 7 to pending. The list is not reloaded here.
     */
    fun removeWidget(appWidgetId: Int) {
        widgetHostManager.deleteAppWidgetId(appWidgetId)
        val widgetBindQueue = WidgetBindQueue.instance
        var holder: WidgetInfoHolder? = null
        val iterator = widgetBindQueue.completed.iterator()
        // Only the first holder with a matching id is taken, so any later duplicates stay in
        // completed.
        while (true) {
            if (iterator.hasNext()) {
                val next = iterator.next() as WidgetInfoHolder
                if (appWidgetId == next.appWidgetId) {
                    holder = next
                    break
                }
            } else {
                break
            }
        }
        if (holder != null) {
            widgetBindQueue.completed.remove(holder)
        }
        widgetBindQueue.pending.add(appWidgetId)
    }

    @Deprecated("Deprecated in Java")
    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 455) {
                // data!! throws on an OK result that has no intent, and an intent without extras
                // ends the branch with nothing added.
                data!!.extras?.let { extras ->
                    val appWidgetId = extras.getInt(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        -1
                    )
                    val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
                    // Widgets with no configure activity are added at once; widgets that have one
                    // wait for the 189 result.
                    if (appWidgetInfo != null && appWidgetInfo.configure != null) {
                        try {
                            configuringWidgetId = appWidgetId
                            @Suppress("DEPRECATION")
                            widgetHostManager.startAppWidgetConfigureActivityForResult(
                                this,
                                appWidgetId,
                                DEFAULT_FLAG,
                                189,
                                null
                            )
                            return
                        } catch (_: ActivityNotFoundException) {
                            // If the configure activity cannot be started, the user sees a toast
                            // and the widget is not added.
                            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                    }
                    addWidget(data)
                }
                return
            }
            if (requestCode == 189) {
                // A configure activity may finish with no result intent; the id it was started for
                // stands in for it.
                addWidget(data ?: Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, configuringWidgetId))
                return
            }
            return
        }
        // A canceled result with no intent also goes to super, so no widget id is removed for it.
        if (resultCode != Activity.RESULT_CANCELED || data == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        val intExtra = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        if (intExtra != -1) {
            removeWidget(intExtra)
        }
    }
}
