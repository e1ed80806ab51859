/*
 * Observer of two streams on a LauncherActivity, chosen by mode. Mode 0 receives the list of
 * launcher items. It logs the count, starts a reload through a helper built from the activity when
 * the list is empty, and otherwise shows the apps unless they are already shown. Any other mode
 * receives the set of active packages, stores it and refreshes the pages. On error, that mode
 * shows a toast and recreates the activity, while mode 0 only prints the error.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import observers.BaseObserver;
import provider.LauncherDependencies;

import java.util.List;
import java.util.Set;

public final class LauncherIconObserver extends BaseObserver {
    public final int mode;
    public final LauncherActivity activity;

    public LauncherIconObserver(final LauncherActivity activity, int n) {
        this.mode = n;
        this.activity = activity;

    }

    private void onSubscribeStart() {
    }

    private void onSubscribeCleanup() {
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            default: {

            }
            case 0: {

            }
        }
    }

    @Override
    public void onError(Throwable t) {
        switch (this.mode) {
            default: {
                // The toast is shown before recreate so the user sees why the launcher restarts.
                // Recreating rebuilds the activity after any stream failure.
                Toast.makeText(this.activity, this.activity.getString(R.string.toast_recreating_launcher), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                this.activity.recreate();
                return;
            }
            case 0: {
                t.printStackTrace();
                return;
            }
        }
    }

    @Override
    public void onNext(Object o) {
        switch (this.mode) {
            default: {
                // The set is stored before updatePages runs, so the page refresh reads the new
                // active packages.
                LauncherActivity.setActivePackages(this.activity, (Set) o);
                LauncherActivity.updatePages(this.activity, LauncherActivity.getPages(this.activity));
                return;
            }
            case 0: {
                final List list = (List) o;
                final StringBuilder append = new StringBuilder( "createOrUpdateIconGrid: launcherItems=").append(
                        list.size()).append(",first 1=");
                Log.d( "LauncherActivityTAG", append.append(false).append(",2=").append(list.size() <= 0).toString());
                // A size of 0 is treated as nothing loaded yet: the chained reload call below runs
                // instead of showing apps.
                if (list.size() <= 0) {
                    Log.d("ololol", "reload: ");
                    final Uri contentUri = LauncherDependencies.CONTENT_URI;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e.l(this.activity).b().g(true);
                } else if (!LauncherActivity.isAppsShown(this.activity)) {
                    this.activity.showApps(list);
                }
                return;
            }
        }
    }
}
