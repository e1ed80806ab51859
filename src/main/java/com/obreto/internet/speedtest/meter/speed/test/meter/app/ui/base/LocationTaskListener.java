/*
 * Forwards a Task's completion and failure callbacks to BaseLocationFragment's static handlers,
 * passing the fragment given at construction along with the task or the exception.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class LocationTaskListener implements OnCompleteListener, OnFailureListener {

    public final BaseLocationFragment fragment;

    public LocationTaskListener(BaseLocationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onComplete(Task task) {
        BaseLocationFragment.onLocationTaskComplete(fragment,task);
    }

    @Override
    public void onFailure(Exception e) {
        BaseLocationFragment.onLocationTaskFailure(fragment,e);
    }
}
