/*
 * Hilt entry point installed in the singleton component. Hilt_Receiver casts the generated
 * component to this type to inject a Receiver's fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = Receiver.class)
public interface Receiver_GeneratedInjector {
    void injectReceiver(Receiver receiver);
}
