/*
 * Holds the current stream status and an optional listener. setStatus replaces the status and
 * then, only if a listener is set, passes the new value to it. The constructor builds stateFlow
 * from a StatusFlowLambda bound to this session.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import ef.z0_2;

import network.PackageEvent;

public final class MediaStreamSession {
    public PackageEvent streamSource;
    public StatusListener downloadLoop;
    public StatusListener statusListener;
    public StreamStatus status;
    public final ef.c_2 stateFlow;

    public MediaStreamSession(InitialStreamStatus initialStatus) {
        this.status = initialStatus;
        this.stateFlow = z0_2.g(new StatusFlowLambda(this, null));
    }

    public final void setStatus(ReportedStreamStatus newStatus) {
        this.status = newStatus;
        StatusListener listener = this.statusListener;
        if (listener != null) {
            listener.invoke(newStatus);
        }
    }
}
