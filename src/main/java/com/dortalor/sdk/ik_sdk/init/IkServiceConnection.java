/*
 * Binds to a remote IKSdkConnectInterface service and keeps NativeBridge in step with it. On
 * connect it turns the binder into an interface, stores it in NativeBridge.connectInterface,
 * passes its log level to setBdmValue and registers a ConnectCallback; on disconnect it clears
 * both.
 */
package com.dortalor.sdk.ik_sdk.init;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.dortalor.android.sdk.ik_log.IKSdkConnectInterface;

import ipc.ConnectInterfaceProxy;
import ipc.ConnectInterfaceStub;

public final class IkServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            NativeBridge nativeBridge = NativeBridge.INSTANCE;
            int i = ConnectInterfaceStub.stubId;
            IKSdkConnectInterface connectInterface = null;
            if (iBinder != null) {
                // A same-process binder returns its own implementation; otherwise a proxy wraps
                // the binder for cross-process calls.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.dortalor.android.sdk.ik_log.IKSdkConnectInterface");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IKSdkConnectInterface)) {
                    connectInterface = new ConnectInterfaceProxy(iBinder);
                } else {
                    connectInterface = (IKSdkConnectInterface) queryLocalInterface;
                }
            }
            NativeBridge.connectInterface = connectInterface;
            // With a null binder, the interface and the value are both set to null.
            NativeBridge.setBdmValue(connectInterface != null ? connectInterface.ikLogLevel() : null);
            IKSdkConnectInterface iKSdkConnectInterface = NativeBridge.connectInterface;
            if (iKSdkConnectInterface != null) {
                iKSdkConnectInterface.registerCallback(new ConnectCallback());
            }
        } catch (Throwable th) {
            // Any failure here is swallowed, including a remote call that throws; the interface
            // stored above stays in place even if ikLogLevel or registerCallback fails.
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Undoes what onServiceConnected stored.
        NativeBridge.connectInterface = null;
        NativeBridge.setBdmValue(null);
    }
}
