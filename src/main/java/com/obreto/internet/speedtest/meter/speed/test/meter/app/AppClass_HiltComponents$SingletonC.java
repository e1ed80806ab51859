package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.di.AppModule;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.receivers.Receiver_GeneratedInjector;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.ServiceStartWorker_HiltModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Root component for the whole process. AppModule and the ApplicationContext module feed every
 * child component. The WorkerFactory and ServiceStartWorker modules let WorkManager build injected
 * workers. Receiver is injected here directly, so it sees only Singleton bindings.
 */
@Singleton
@Component(
    modules = {
      ApplicationContextModule.class,
      AppModule.class,
      AppClass_HiltComponents$ActivityRetainedCBuilderModule.class,
      AppClass_HiltComponents$ServiceCBuilderModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      ServiceStartWorker_HiltModule.class
    }
)
public abstract class AppClass_HiltComponents$SingletonC implements AppClass_GeneratedInjector,
    Receiver_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
