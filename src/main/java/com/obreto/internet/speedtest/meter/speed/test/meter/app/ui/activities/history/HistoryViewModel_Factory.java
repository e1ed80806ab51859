/*
 * Factory that builds a HistoryViewModel from an AppBrowserHistoryTableDao. get() asks the stored
 * provider for the DAO and passes it to newInstance, which calls the constructor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
    private final Provider<AppBrowserHistoryTableDao> historyTableDaoProvider;

    public HistoryViewModel_Factory(Provider<AppBrowserHistoryTableDao> historyTableDaoProvider) {
        this.historyTableDaoProvider = historyTableDaoProvider;
    }

    @Override
    public HistoryViewModel get() {
        return newInstance(historyTableDaoProvider.get());
    }

    public static HistoryViewModel_Factory create(Provider<AppBrowserHistoryTableDao> historyTableDaoProvider) {
        return new HistoryViewModel_Factory(historyTableDaoProvider);
    }

    /**
     * javax.inject providers are adapted with Providers.asDaggerProvider, so both create overloads
     * yield the same factory type.
     */
    public static HistoryViewModel_Factory create(javax.inject.Provider<AppBrowserHistoryTableDao> historyTableDaoProvider) {
        return new HistoryViewModel_Factory(Providers.asDaggerProvider(historyTableDaoProvider));
    }

    /**
     * Because it is static, a view model can be built from a DAO already in hand, without any
     * provider.
     */
    public static HistoryViewModel newInstance(AppBrowserHistoryTableDao historyTableDao) {
        return new HistoryViewModel(historyTableDao);
    }
}
