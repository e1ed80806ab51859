/*
 * Runnable that carries up to three objects and a kind code, with run() dispatching on the kind.
 * Kind 0 snapshots the launcher layout: it walks the dock grid and every workspace page grid,
 * stamps each item with its container, page and cell, and writes the whole list through the
 * launcher DAO. Kind 1 finishes a WorkManager job by reading the worker's result future and
 * notifying the processor's listeners. Every other kind casts owner, arg and extra to fixed types
 * and forwards them to one static method of a library class.
 */
package app.launcher.database;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r0_2;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4;
import com.applovin.impl.v0_2;
import com.applovin.impl.v3_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ironsource.a5_2;
import com.ironsource.an;
import com.ironsource.cl;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.n4_2;
import com.ironsource.n4_2$c;
import com.ironsource.pj;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.BelbeTec;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

import app.launcher.ItemGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class LauncherBackgroundTask implements Runnable {
    /**
     * Selects the branch in run(), and the casts in each branch set what owner, arg and extra must
     * hold for that kind.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public LauncherBackgroundTask(Object owner, int kind, Object arg, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the other constructor but takes extra before the list. For kind 0,
     * arg must be the list of page grids and extra the dock grid.
     */
    public LauncherBackgroundTask(Object owner, Object extra, List arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.arg = arg;
    }

    @Override
    public final void run() {
        boolean reschedule;

        // Starts as true so the kind 1 result defaults to rescheduling. Other kinds ignore it.
        reschedule = true;

        switch (this.kind) {
            case 0:
                // For kind 0, owner must be an AdCallback whose context opens the database, and
                // every grid child must be a BlissFrameLayout.
                AdCallback adCallback = (AdCallback) this.owner;
                adCallback.getClass();
                ArrayList arrayList = new ArrayList();
                // Dock items (container -101) first, then the items of each workspace page (container -100).
                for (int i = 0; i < ((GridLayout) this.extra).getChildCount(); i++) {
                    LauncherItem launcherItem = ((BlissFrameLayout) ((GridLayout) this.extra).getChildAt(i)).getLauncherItem();
                    // Item type 2 is handled as an ItemGroup. The group row takes the dock
                    // position, and each member gets its own row with screen -1, cell equal to its
                    // index inside the group, and container set to the group's id parsed as a
                    // long. The id must therefore be numeric text, or parseLong throws before
                    // anything is saved.
                    if (launcherItem.itemType == 2) {
                        ItemGroup itemGroup = (ItemGroup) launcherItem;
                        itemGroup.screenId = -1;
                        itemGroup.cell = i;
                        itemGroup.container = -101L;
                        arrayList.add(itemGroup);
                        for (int j = 0; j < itemGroup.items.size(); j++) {
                            LauncherItem child = (LauncherItem) itemGroup.items.get(j);
                            child.screenId = -1L;
                            child.container = Long.parseLong(itemGroup.id);
                            child.cell = j;
                            arrayList.add(child);
                        }
                    } else {
                        launcherItem.screenId = -1L;
                        launcherItem.container = -101;
                        launcherItem.cell = i;
                        arrayList.add(launcherItem);
                    }
                }
                // Worked example: pages [A, B], where B holds a plain app and then a group of two.
                // This gives (screen 1, cell 0, container -100) for the app and (screen 1, cell 1,
                // container -100) for the group. The two members get screen -1, cells 0 and 1, and
                // the group id as container.
                for (int screen = 0; screen < ((List) this.arg).size(); screen++) {
                    GridLayout gridLayout = (GridLayout) ((List) this.arg).get(screen);
                    for (int cell = 0; cell < gridLayout.getChildCount(); cell++) {
                        LauncherItem launcherItem = ((BlissFrameLayout) gridLayout.getChildAt(cell)).getLauncherItem();
                        if (launcherItem.itemType == 2) {
                            ItemGroup itemGroup = (ItemGroup) launcherItem;
                            itemGroup.screenId = screen;
                            itemGroup.cell = cell;
                            itemGroup.container = -100L;
                            arrayList.add(itemGroup);
                            for (int j = 0; j < itemGroup.items.size(); j++) {
                                LauncherItem child = (LauncherItem) itemGroup.items.get(j);
                                // Members of a workspace group use screen -1, like dock group
                                // members, because their place comes from the group container and
                                // their cell.
                                child.screenId = -1L;
                                child.container = Long.parseLong(itemGroup.id);
                                child.cell = j;
                                arrayList.add(child);
                            }
                        } else {
                            launcherItem.screenId = screen;
                            launcherItem.container = -100;
                            launcherItem.cell = cell;
                            arrayList.add(launcherItem);
                        }
                    }
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    LauncherItem item = (LauncherItem) arrayList.get(i);
                    if (item == null) {
                        Log.e("DatabaseManager", "saveLauncherItems: Item is null " + item);
                    }
                }
                try {
                    // The whole layout goes in one insertAll call. Any exception it throws is
                    // caught and discarded, so a failed save shows nothing to the caller.
                    BelbeTec.getDatabase((Context) adCallback.context).launcherDao().insertAll(arrayList);
                } catch (Exception ignored) {
                }
                break;
            case 1:
                // For kind 1, owner is the WorkManager Processor, arg the future holding the
                // worker's boolean result, and extra the WorkerWrapper that ran.
                Processor processor = (Processor) this.owner;
                SettableFuture settableFuture = (SettableFuture) this.arg;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.extra;
                String tag = Processor.l;
                processor.getClass();
                try {
                    // get() is called before entering the synchronized block, so waiting on the
                    // future does not hold processor.k's monitor.
                    reschedule = ((Boolean) settableFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException exception) {
                    // An unreadable result keeps the work marked for rescheduling.
                    reschedule = true;
                }
                synchronized (processor.k) {
                    WorkGenerationalId generationalId = WorkSpecKt.a(workerWrapper.d);
                    String str = generationalId.a;
                    // This is an identity comparison, so processor.b(str) is called only when the
                    // wrapper found under this work id is the very one that finished.
                    if (processor.d(str) == workerWrapper) {
                        processor.b(str);
                    }
                    Logger.e().a(Processor.l, processor.getClass().getSimpleName() + " " + str + " executed; reschedule = " + reschedule);
                    // Every registered listener receives the generational id and the reschedule
                    // flag, in iteration order, still under the monitor.
                    Iterator it = processor.j.iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).d(generationalId, reschedule);
                    }
                }
                return;
            case 2:
                // Kinds 2 to 28 only forward: each casts owner, arg and extra to the target
                // method's parameter types and returns. A wrong type throws ClassCastException
                // when run.
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.owner, (String) this.arg, (String) this.extra);
                return;
            case 3:
                b1_2.a((b1_2) this.owner, (com.applovin.impl.sdk.ad.b_2) this.arg, (CustomTabsSession) this.extra);
                return;
            case 4:
                b1_2.b((b1_2) this.owner, (List) this.arg, (CustomTabsSession) this.extra);
                return;
            case 5:
                b8_2.e((b8_2) this.owner, (com.applovin.impl.sdk.network.e) this.arg, (AppLovinPostbackListener) this.extra);
                return;
            case 6:
                g5_2.e((g5_2) this.owner, (u4) this.arg, (t4_2.a_2) this.extra);
                return;
            case 7:
                j4_2.d((j4_2) this.owner, (Executor) this.arg, (j4_2.b_2) this.extra);
                return;
            case 8:
                l2_2.B((MaxAdReviewListener) this.owner, (String) this.arg, (MaxAd) this.extra);
                return;
            case 9:
                MaxAdViewImpl.b((MaxAdViewImpl) this.owner, (com.applovin.impl.mediation.ads.a_2.a_3) this.arg, (com.applovin.impl.mediation.d_2.b_2) this.extra);
                return;
            case 10:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.owner, (String) this.arg, (MaxError) this.extra);
                return;
            case 11:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.owner, (com.applovin.impl.sdk.network.d_2) this.arg, (AppLovinPostbackListener) this.extra);
                return;
            case 12:
                v0_2.b((v0_2) this.owner, (r0_2) this.arg, (Activity) this.extra);
                return;
            case 13:
                // Kinds 13 and 15 pass extra before arg to their target, unlike the kinds around
                // them.
                v3_2.b((v3_2) this.owner, (View) this.extra, (List) this.arg);
                return;
            case 14:
                v3_2.c((v3_2) this.owner, (String) this.arg, (Runnable) this.extra);
                return;
            case 15:
                z1_2.b((z1_2) this.owner, (y1_2) this.extra, (List) this.arg);
                return;
            case 16:
                // Kinds 16 to 19 forward ExoPlayer event-dispatcher calls, each with a format or
                // listener and its accompanying data.
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.owner, (Format) this.arg, (DecoderReuseEvaluation) this.extra);
                return;
            case 17:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.owner, (DrmSessionEventListener) this.arg, (Exception) this.extra);
                return;
            case 18:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.owner, (MediaSourceEventListener) this.arg, (MediaLoadData) this.extra);
                return;
            case 19:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.owner, (Format) this.arg, (DecoderReuseEvaluation) this.extra);
                return;
            case 20:
                // Kinds 20 to 23 forward Firebase Performance calls. The three TransportManager
                // kinds differ only in metric type, and each pairs its metric with the application
                // process state.
                SessionManager.a((SessionManager) this.owner, (Context) this.arg, (PerfSession) this.extra);
                return;
            case 21:
                TransportManager.f((TransportManager) this.owner, (GaugeMetric) this.arg, (ApplicationProcessState) this.extra);
                return;
            case 22:
                TransportManager.c((TransportManager) this.owner, (TraceMetric) this.arg, (ApplicationProcessState) this.extra);
                return;
            case 23:
                TransportManager.d((TransportManager) this.owner, (NetworkRequestMetric) this.arg, (ApplicationProcessState) this.extra);
                return;
            case 24:
                // Here owner is a BiConsumer rather than an instance of the target class, and it
                // is passed first, with the key and the config container.
                ConfigGetParameterHandler.a((BiConsumer) this.owner, (String) this.arg, (ConfigContainer) this.extra);
                return;
            case 25:
                a5_2.b((a5_2) this.owner, (ImpressionDataListener) this.arg, (ImpressionData) this.extra);
                return;
            case 26:
                an.P((an) this.owner, (AdapterNativeAdData) this.arg, (AdapterNativeAdViewBinder) this.extra);
                return;
            case 27:
                cl.y((cl) this.owner, (Activity) this.arg, (String) this.extra);
                return;
            case 28:
                n4_2$c.b((n4_2) this.owner, (String) this.arg, (n4_2.d_2) this.extra);
                return;
            default:
                // Any kind from 29 up, or any negative kind, reaches this branch, which treats
                // owner as an InitRequest.
                pj.d((InitRequest) this.owner, (Context) this.arg, (InitListener) this.extra);
                return;
        }
    }
}
