/*
 * Being abstract, this class is never instantiated directly. The factory it holds has no fields,
 * so one instance serves every caller.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

// Holds the shared instance returned by HistoryViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class HistoryViewModelFactories {
   public static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
