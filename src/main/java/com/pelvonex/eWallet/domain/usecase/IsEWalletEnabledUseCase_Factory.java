/*
 * Creates IsEWalletEnabledUseCase objects from the IIpaxFeatureFlagsUseCase that the held provider
 * supplies. The scope metadata names javax.inject.Singleton, but this factory keeps no cache. Each
 * get builds a new object, so any single-instance reuse is left to the component.
 */
package com.pelvonex.eWallet.domain.usecase;

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase;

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
public final class IsEWalletEnabledUseCase_Factory implements Factory<IsEWalletEnabledUseCase> {
  private Provider<IIpaxFeatureFlagsUseCase> iIpaxFeatureFlagsUseCaseProvider;

  @Override
  public IsEWalletEnabledUseCase get() {
    return newInstance(iIpaxFeatureFlagsUseCaseProvider.get());
  }

  public static IsEWalletEnabledUseCase newInstance(
      IIpaxFeatureFlagsUseCase iIpaxFeatureFlagsUseCase) {
    return new IsEWalletEnabledUseCase(iIpaxFeatureFlagsUseCase);
  }
}
