/*
 * Builds ChartDataProvider for Dagger from an ETF scanner service provider and a savings portfolio
 * request factory. get resolves both from their providers on each call and hands them to
 * newInstance, which calls the constructor, so every call yields a new instance. newInstance can
 * also be used alone when the dependencies are already at hand.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.chart;

import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory;
import com.pelvonex.savingsportfolio.data.service.IEtfScannerServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartDataProvider_Factory implements Factory<ChartDataProvider> {
  private Provider<IEtfScannerServiceProvider> serviceProvider;

  private Provider<ISavingsPortfolioRequestFactory> requestFactoryProvider;

  public ChartDataProvider_Factory(Provider<IEtfScannerServiceProvider> serviceProvider,
      Provider<ISavingsPortfolioRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public ChartDataProvider get() {
    // Both providers are resolved on every call; nothing is cached between calls.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Static and stateless; the argument order follows the constructor.
   */
  public static ChartDataProvider newInstance(IEtfScannerServiceProvider serviceProvider,
      ISavingsPortfolioRequestFactory requestFactory) {
    return new ChartDataProvider(serviceProvider, requestFactory);
  }
}
