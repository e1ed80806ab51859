/*
 * Binder-style remote interface for pushing string data to a connected service, registering and
 * unregistering BridgeCallbacks, and getting or setting the log level string, where each call may
 * throw RemoteException.
 */
package com.dortalor.android.sdk.ik_log;

import android.os.IInterface;
import android.os.RemoteException;

import com.dortalor.sdk.ik_sdk.init.BridgeCallbacks;

public interface IKSdkConnectInterface extends IInterface {
    /**
     * Identifies this interface in Binder transactions, so both sides must use the same string.
     */
    static final String DESCRIPTOR = "com.dortalor.android.sdk.ik_log.IKSdkConnectInterface";

    void sendData(String data) throws RemoteException;
    void registerCallback(BridgeCallbacks callback) throws RemoteException;
    void unregisterCallback(BridgeCallbacks callback) throws RemoteException;

    void setIkLogLevel(String level) throws RemoteException;
    String ikLogLevel() throws RemoteException;
}
