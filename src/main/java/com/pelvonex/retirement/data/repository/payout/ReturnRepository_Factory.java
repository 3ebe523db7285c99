/*
 * Creates ReturnRepository objects from a return data provider and an executor provider. The
 * constructor only stores both Providers. get() resolves the return data provider first and the
 * executor provider second, then newInstance calls the constructor, so each call yields a new
 * repository built from whatever the Providers return at that time.
 */
package com.pelvonex.retirement.data.repository.payout;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IReturnDataProvider;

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
    "rawtypes"
})
public final class ReturnRepository_Factory implements Factory<ReturnRepository> {
  private final Provider<IReturnDataProvider> returnDataProvider;

  private final Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider;

  public ReturnRepository_Factory(Provider<IReturnDataProvider> returnDataProvider, Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider) {
    this.returnDataProvider = returnDataProvider;
    this.retirementIpaxExecutorProvider = retirementIpaxExecutorProvider;
  }

  @Override
  public ReturnRepository get() {
    // If the first Provider throws, the second is never asked and no repository is built.
    return newInstance(returnDataProvider.get(), retirementIpaxExecutorProvider.get());
  }

  public static ReturnRepository newInstance(IReturnDataProvider returnDataProvider,
      IRetirementIpaxExecutorProvider retirementIpaxExecutorProvider) {
    return new ReturnRepository(returnDataProvider, retirementIpaxExecutorProvider);
  }
}
