/*
 * Builds MapToLoginResult from IsAutoSelectionEnabled, GetFirstAccount and
 * GetFirstOnboardingAccount, all resolved on every get(). In this package, IsAutoSelectionEnabled
 * is built from an IFeatureFlagsProviderUseCase, while the other two come from no-argument
 * factories, so building a MapToLoginResult creates that feature-flag dependency along with two
 * new account selectors.
 */
package com.pelvonex.login.domain.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToLoginResult_Factory implements Factory<MapToLoginResult> {
  private final Provider<IsAutoSelectionEnabled> isAutoSelectionEnabledProvider;

  private final Provider<GetFirstAccount> getFirstAccountProvider;

  private final Provider<GetFirstOnboardingAccount> getFirstOnboardingAccountProvider;

  public MapToLoginResult_Factory(Provider<IsAutoSelectionEnabled> isAutoSelectionEnabledProvider,
      Provider<GetFirstAccount> getFirstAccountProvider,
      Provider<GetFirstOnboardingAccount> getFirstOnboardingAccountProvider) {
    this.isAutoSelectionEnabledProvider = isAutoSelectionEnabledProvider;
    this.getFirstAccountProvider = getFirstAccountProvider;
    this.getFirstOnboardingAccountProvider = getFirstOnboardingAccountProvider;
  }

  @Override
  public MapToLoginResult get() {
    // Arguments are resolved left to right; if the IsAutoSelectionEnabled provider throws, the two
    // account providers are never asked.
    return newInstance(isAutoSelectionEnabledProvider.get(), getFirstAccountProvider.get(), getFirstOnboardingAccountProvider.get());
  }

  public static MapToLoginResult newInstance(IsAutoSelectionEnabled isAutoSelectionEnabled,
      GetFirstAccount getFirstAccount, GetFirstOnboardingAccount getFirstOnboardingAccount) {
    return new MapToLoginResult(isAutoSelectionEnabled, getFirstAccount, getFirstOnboardingAccount);
  }
}
