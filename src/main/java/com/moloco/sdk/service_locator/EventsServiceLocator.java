/*
 * Provides lazily built event objects and assembles an EventReporter from dependencies held by
 * this and other locators.
 */
package com.moloco.sdk.service_locator;

import kotlin.Lazy;

import com.moloco.sdk.internal.services.AdLoadResultListener;
import com.moloco.sdk.internal.services.BaseActivity3;
import com.moloco.sdk.internal.services.ProtoService;
import com.moloco.sdk.internal.services.events.EventReporter;
import com.moloco.sdk.internal.services.events.EventsSink;
import com.moloco.sdk.internal.services.proto.Tracer;
import com.moloco.sdk.internal.services.usertracker.UserIdProvider;

public abstract class EventsServiceLocator {

    public static final Lazy eventsLazy = kotlin.LazyKt.lazy(ServiceFactory.idRepository);

    public static final Lazy trackerLazy = kotlin.LazyKt.lazy(ServiceFactory.userIdProvider);

    public static final Lazy eventsSinkLazy = kotlin.LazyKt.lazy(ServiceFactory.eventStore);

    public static EventReporter createEventReporter() {
        // Each call makes a new EventReporter, but its eight dependencies come from Lazy values,
        // so every reporter shares them; the first call forces any not yet built. Argument order
        // must match the constructor's parameters, since casts are the only typing here.
        return new EventReporter(NetworkServiceLocator.getNetworkService(), (AdLoadResultListener) AdLoadServiceLocator.resultListenerLazy.getValue(), NetworkServiceLocator.getHttpClient(), (BaseActivity3) NetworkServiceLocator.httpLazy.getValue(), (UserIdProvider) trackerLazy.getValue(), (ProtoService) NativeAdServiceLocator.protoLazy.getValue(), (Tracer) NativeAdServiceLocator.tracerLazy.getValue(), (EventsSink) eventsSinkLazy.getValue());
    }
}
