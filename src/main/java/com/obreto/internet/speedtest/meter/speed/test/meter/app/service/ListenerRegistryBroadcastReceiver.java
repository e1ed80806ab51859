/*
 * Receives broadcasts and acts on its payload according to kind. Kind 0 reloads the black hole of
 * the BlackHoleService payload with that service's InternetController, and kind 1 builds an s_2
 * from the t_2 payload and passes it to t_2.g.execute. Any other kind treats the payload as a d_2.
 * Broadcasts naming another package are only logged. For this app's own package, the extras are
 * logged and turned into a b_2, which is delivered to the activity of every listener in the set d.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivity;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpActivityHolder;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;

import f1.s_2;
import f1.t_2;

import app.concurrent.u_2;

import m5.d_2;

import o5.a_2;
import o5.b_2;

import java.util.HashSet;

public final class ListenerRegistryBroadcastReceiver extends BroadcastReceiver {
    public final int kind; // 0 = BlackHoleService, 1 = f1.t_2 owner, otherwise = install state listener registry

    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException inside onReceive.
     */
    public final Object payload;

    public ListenerRegistryBroadcastReceiver(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                BlackHoleService blackHoleService = (BlackHoleService) this.payload;
                InternetController internetController = blackHoleService.getInternetController();
                // The getClass() calls in this method discard their result; they only throw
                // NullPointerException when the receiver is null.
                BlackHoleService.Companion.getClass();
                BlackHoleServiceLauncher.reloadBlackHole(null, blackHoleService, internetController);
                break;
            }
            case 1: {
                t_2 owner = (t_2) this.payload;
                owner.getClass();
                s_2 runnable = new s_2(owner, 2);
                t_2.g.execute(runnable);
                break;
            }
            default:
                d_2 listenerRegistry = (d_2) this.payload;
                listenerRegistry.getClass();
                // Compares this app's package with the package.name extra. A missing extra gives
                // null, which never equals, so such a broadcast is logged as a third-party one.
                if (!context.getPackageName()
                        .equals(intent.getStringExtra("package.name"))) {
                    listenerRegistry.a.a(
                            "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            new Object[]{intent.getStringExtra("package.name")});
                } else {
                    listenerRegistry.a.a("List of extras in received intent:", new Object[0]);
                    for (String str : intent.getExtras().keySet()) {
                        listenerRegistry.a.a("Key: %s; value: %s", new Object[]{str,
                                intent.getExtras().get(str)});
                    }
                    u_2 logger = listenerRegistry.a;
                    logger.a(
                            "List of extras in received intent needed by fromUpdateIntent:",
                            new Object[0]);
                    logger.a("Key: %s; value: %s", new Object[]{"install.status",
                            Integer.valueOf(intent.getIntExtra("install.status", 0))});
                    logger.a("Key: %s; value: %s", new Object[]{"error.code",
                            Integer.valueOf(intent.getIntExtra("error.code", 0))});
                    // Absent extras default to 0 or 0L, so a broadcast carrying only package.name
                    // yields a b_2 with status 0, zero bytes and error 0.
                    b_2 installStateWrapper = new b_2(
                            intent.getIntExtra("install.status", 0),
                            intent.getLongExtra("bytes.downloaded", 0L),
                            intent.getLongExtra("total.bytes.to.download", 0L),
                            intent.getIntExtra("error.code", 0),
                            intent.getStringExtra("package.name"));
                    listenerRegistry.a.a(
                            "ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{installStateWrapper});
                    synchronized (listenerRegistry) {
                        // Iterating a copy of d means a callback that changes the set cannot break
                        // this loop. Each element must be an SpActivityHolder, or the cast throws.
                        for (Object element : new HashSet<>(listenerRegistry.d)) {
                            a_2 installStateUpdatedListener = (a_2) element;
                            SpActivity.onInstallStateUpdate(
                                    ((SpActivityHolder) installStateUpdatedListener).activity,
                                    installStateWrapper);
                        }
                        // Returning here ends onReceive, so the break below is reached only on the
                        // third-party path.
                        return;
                    }
                }
                break;
        }
    }
}
