/*
 * Assembles AddFundsRepository objects from three dependencies: an executor provider, a retirement
 * account data provider and a main-account free-funds provider. The constructor stores one
 * Provider for each. get() asks them, in that order, for their current values and passes those to
 * newInstance, which calls the repository constructor. No instance is cached, so every get()
 * yields a new repository.
 */
package com.pelvonex.retirement.data.repository.addFunds;

import com.pelvonex.retirement.data.dataProvider.common.IMainAccountFreeFundsProvider;
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider;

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
public final class AddFundsRepository_Factory implements Factory<AddFundsRepository> {
  private final Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider;

  private final Provider<IRetirementAccountDataProvider> retirementAccountDataProvider;

  private final Provider<IMainAccountFreeFundsProvider> mainAccountFreeFundsProvider;

  public AddFundsRepository_Factory(Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider, Provider<IRetirementAccountDataProvider> retirementAccountDataProvider, Provider<IMainAccountFreeFundsProvider> mainAccountFreeFundsProvider) {
    this.retirementIpaxExecutorProvider = retirementIpaxExecutorProvider;
    this.retirementAccountDataProvider = retirementAccountDataProvider;
    this.mainAccountFreeFundsProvider = mainAccountFreeFundsProvider;
  }

  @Override
  public AddFundsRepository get() {
    // Arguments resolve left to right, so a failure in the executor Provider stops the build
    // before the account or free-funds Providers are asked. A null Provider reference ends in a
    // NullPointerException here.
    return newInstance(retirementIpaxExecutorProvider.get(), retirementAccountDataProvider.get(), mainAccountFreeFundsProvider.get());
  }

  // Callers that already hold the three dependencies can build a repository directly through this
  // method, bypassing the Providers.
  public static AddFundsRepository newInstance(
      IRetirementIpaxExecutorProvider retirementIpaxExecutorProvider,
      IRetirementAccountDataProvider retirementAccountDataProvider,
      IMainAccountFreeFundsProvider mainAccountFreeFundsProvider) {
    return new AddFundsRepository(retirementIpaxExecutorProvider, retirementAccountDataProvider, mainAccountFreeFundsProvider);
  }
}
