/*
 * Builds BalanceSummaryDataProvider objects for Dagger by combining a balance summary service
 * provider and request factory with three mappers for account, balance and overall summaries. Each
 * dependency is held as a javax.inject Provider and resolved only inside get(), so the dependency
 * graph decides whether each call receives a shared or a fresh collaborator. create wires the five
 * providers, get() resolves them, and newInstance performs the constructor call.
 */
package com.pelvonex.statusBar.data.balanceSummary.dataProvider;

import com.pelvonex.statusBar.data.balanceSummary.mapper.MapToAccountSummary;
import com.pelvonex.statusBar.data.balanceSummary.mapper.MapToBalanceSummary;
import com.pelvonex.statusBar.data.balanceSummary.mapper.MapToSummary;
import com.pelvonex.statusBar.data.balanceSummary.requestFactory.IBalanceSummaryRequestFactory;
import com.pelvonex.statusBar.data.balanceSummary.service.IBalanceSummaryServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata; the factory itself keeps no instance, so
 * sharing a single data provider depends on whatever caches this factory's results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BalanceSummaryDataProvider_Factory implements Factory<BalanceSummaryDataProvider> {
  private Provider<IBalanceSummaryServiceProvider> serviceProvider;

  private Provider<IBalanceSummaryRequestFactory> requestFactoryProvider;

  private Provider<MapToAccountSummary> accountSummaryMapperProvider;

  private Provider<MapToBalanceSummary> balanceSummaryMapperProvider;

  private Provider<MapToSummary> summaryMapperProvider;

  public BalanceSummaryDataProvider_Factory(Provider<IBalanceSummaryServiceProvider> serviceProvider,
      Provider<IBalanceSummaryRequestFactory> requestFactoryProvider,
      Provider<MapToAccountSummary> accountSummaryMapperProvider,
      Provider<MapToBalanceSummary> balanceSummaryMapperProvider,
      Provider<MapToSummary> summaryMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.accountSummaryMapperProvider = accountSummaryMapperProvider;
    this.balanceSummaryMapperProvider = balanceSummaryMapperProvider;
    this.summaryMapperProvider = summaryMapperProvider;
  }

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get()
   * is called.
   */
  public static BalanceSummaryDataProvider_Factory create(
      Provider<IBalanceSummaryServiceProvider> serviceProvider,
      Provider<IBalanceSummaryRequestFactory> requestFactoryProvider,
      Provider<MapToAccountSummary> accountSummaryMapperProvider,
      Provider<MapToBalanceSummary> balanceSummaryMapperProvider,
      Provider<MapToSummary> summaryMapperProvider) {
    return new BalanceSummaryDataProvider_Factory(serviceProvider, requestFactoryProvider, accountSummaryMapperProvider, balanceSummaryMapperProvider, summaryMapperProvider);
  }

  @Override
  public BalanceSummaryDataProvider get() {
    // The five providers are resolved once per call, in constructor parameter order; if any of
    // them throws, no data provider is constructed.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get(), accountSummaryMapperProvider.get(), balanceSummaryMapperProvider.get(), summaryMapperProvider.get());
  }

  /**
   * Accepts already-resolved dependencies, so an instance can be built without any Provider; get()
   * is one caller of this path.
   */
  public static BalanceSummaryDataProvider newInstance(IBalanceSummaryServiceProvider serviceProvider,
      IBalanceSummaryRequestFactory requestFactory, MapToAccountSummary accountSummaryMapper,
      MapToBalanceSummary balanceSummaryMapper, MapToSummary summaryMapper) {
    return new BalanceSummaryDataProvider(serviceProvider, requestFactory, accountSummaryMapper, balanceSummaryMapper, summaryMapper);
  }
}
