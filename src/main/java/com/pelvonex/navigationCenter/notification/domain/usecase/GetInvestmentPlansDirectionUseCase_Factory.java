/*
 * Builds GetInvestmentPlansDirectionUseCase from a feature flags use case and an account
 * configuration data store, both read from providers. get() resolves the two providers and
 * forwards the results to newInstance(), which passes them to the constructor unchanged.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.store.datastore.IAccountConfigurationDataStore;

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
public final class GetInvestmentPlansDirectionUseCase_Factory implements Factory<GetInvestmentPlansDirectionUseCase> {
  private Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider;

  private Provider<IAccountConfigurationDataStore> storeProvider;

  public GetInvestmentPlansDirectionUseCase_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider,
      Provider<IAccountConfigurationDataStore> storeProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GetInvestmentPlansDirectionUseCase get() {
    // Feature flags are resolved before the store because arguments are evaluated left to right;
    // the result becomes the sixth argument when GetNotificationDirectionUseCase_Factory builds
    // its use case.
    return newInstance(featureFlagsProvider.get(), storeProvider.get());
  }

  public static GetInvestmentPlansDirectionUseCase newInstance(
      IFeatureFlagsProviderUseCase featureFlagsProvider,
      IAccountConfigurationDataStore store) {
    return new GetInvestmentPlansDirectionUseCase(featureFlagsProvider, store);
  }
}
