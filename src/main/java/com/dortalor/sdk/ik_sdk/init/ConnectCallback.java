/*
 * Concrete, empty subclass of ConnectCallbackStub, registered on the connect interface by
 * IkServiceConnection.
 */
package com.dortalor.sdk.ik_sdk.init;

import com.dortalor.sdk.ik_sdk.connect.ConnectCallbackStub;

public final class ConnectCallback extends ConnectCallbackStub {
}
