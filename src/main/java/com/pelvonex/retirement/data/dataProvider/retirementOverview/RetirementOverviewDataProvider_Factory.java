/*
 * Creates RetirementOverviewDataProvider objects from a portfolio service and an executor
 * provider. The constructor only stores the two Providers. get() pulls one value from each,
 * portfolio service first, and hands both to newInstance, so each call returns a new object built
 * from values fetched at that moment.
 */
package com.pelvonex.retirement.data.dataProvider.retirementOverview;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirement.data.service.retirePortfolio.IRetirePortfolioServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetirementOverviewDataProvider_Factory implements Factory<RetirementOverviewDataProvider> {
  private final Provider<IRetirePortfolioServiceProvider> retirePortfolioServiceProvider;

  private final Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider;

  // Only assignments happen here, so building the factory never resolves a dependency.
  public RetirementOverviewDataProvider_Factory(Provider<IRetirePortfolioServiceProvider> retirePortfolioServiceProvider, Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider) {
    this.retirePortfolioServiceProvider = retirePortfolioServiceProvider;
    this.retirementIpaxExecutorProvider = retirementIpaxExecutorProvider;
  }

  @Override
  public RetirementOverviewDataProvider get() {
    // If the portfolio Provider throws, the executor Provider is never called and no object is
    // built.
    return newInstance(retirePortfolioServiceProvider.get(), retirementIpaxExecutorProvider.get());
  }

  public static RetirementOverviewDataProvider newInstance(
      IRetirePortfolioServiceProvider retirePortfolioServiceProvider,
      IRetirementIpaxExecutorProvider retirementIpaxExecutorProvider) {
    return new RetirementOverviewDataProvider(retirePortfolioServiceProvider, retirementIpaxExecutorProvider);
  }
}
