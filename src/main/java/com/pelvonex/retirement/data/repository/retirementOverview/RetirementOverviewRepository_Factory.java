/*
 * Builds RetirementOverviewRepository objects from three injected providers: an executor provider,
 * an overview data provider and an account data provider. The constructor only stores the
 * providers. Each get() call resolves all three and passes the results to newInstance, which calls
 * the repository constructor, so every call returns a new repository.
 */
package com.pelvonex.retirement.data.repository.retirementOverview;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirement.data.dataProvider.retirementOverview.IRetirementOverviewDataProvider;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirementOverviewRepository_Factory implements Factory<RetirementOverviewRepository> {
  private final Provider<IRetirementIpaxExecutorProvider> ipaxExecutorProvider;

  private final Provider<IRetirementOverviewDataProvider> overviewDataProvider;

  private final Provider<IRetirementAccountDataProvider> accountDataProvider;

  public RetirementOverviewRepository_Factory(Provider<IRetirementIpaxExecutorProvider> ipaxExecutorProvider, Provider<IRetirementOverviewDataProvider> overviewDataProvider, Provider<IRetirementAccountDataProvider> accountDataProvider) {
    this.ipaxExecutorProvider = ipaxExecutorProvider;
    this.overviewDataProvider = overviewDataProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public RetirementOverviewRepository get() {
    // The providers are resolved left to right in constructor order. An exception from any of them
    // leaves get() before the repository is built.
    return newInstance(ipaxExecutorProvider.get(), overviewDataProvider.get(), accountDataProvider.get());
  }

  /**
   * Static entry point that builds a repository from ready instances with no Provider wrapping.
   * The argument order (executor, overview, account) must match the repository constructor.
   */
  public static RetirementOverviewRepository newInstance(
      IRetirementIpaxExecutorProvider ipaxExecutorProvider,
      IRetirementOverviewDataProvider overviewDataProvider,
      IRetirementAccountDataProvider accountDataProvider) {
    return new RetirementOverviewRepository(ipaxExecutorProvider, overviewDataProvider, accountDataProvider);
  }
}
