/*
 * Empty state object, created in LifecycleRegistrar and passed to AppLifecycleObserver.
 */
package com.dortalor.sdk.ik_sdk.init;

public final class AppStateHolder {
    public AppStateHolder() {
    }
}
