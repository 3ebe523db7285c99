/*
 * Builds BeneficiariesRepository objects from a time provider, a retirement account data provider
 * and an executor provider. Each dependency is held as a Provider and resolved only when get()
 * runs, in the order time, account, executor. newInstance then calls the constructor with the
 * three values. The Singleton scope annotation is metadata only: the class holds no instance, so
 * repeated get() calls give separate repositories.
 */
package com.pelvonex.retirement.data.repository.beneficiaries;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider;
import com.pelvonex.utils.android.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeneficiariesRepository_Factory implements Factory<BeneficiariesRepository> {
  private final Provider<TimeProvider> timeProvider;

  private final Provider<IRetirementAccountDataProvider> retirementAccountDataProvider;

  private final Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider;

  public BeneficiariesRepository_Factory(Provider<TimeProvider> timeProvider, Provider<IRetirementAccountDataProvider> retirementAccountDataProvider, Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider) {
    this.timeProvider = timeProvider;
    this.retirementAccountDataProvider = retirementAccountDataProvider;
    this.retirementIpaxExecutorProvider = retirementIpaxExecutorProvider;
  }

  @Override
  public BeneficiariesRepository get() {
    // Each call asks all three Providers again, so a Provider that returns a new object per call
    // gives each repository its own copy.
    return newInstance(timeProvider.get(), retirementAccountDataProvider.get(), retirementIpaxExecutorProvider.get());
  }

  public static BeneficiariesRepository newInstance(TimeProvider timeProvider,
      IRetirementAccountDataProvider retirementAccountDataProvider,
      IRetirementIpaxExecutorProvider retirementIpaxExecutorProvider) {
    return new BeneficiariesRepository(timeProvider, retirementAccountDataProvider, retirementIpaxExecutorProvider);
  }
}
