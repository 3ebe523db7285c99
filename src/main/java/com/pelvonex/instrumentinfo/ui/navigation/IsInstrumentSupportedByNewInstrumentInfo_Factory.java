/*
 * Supplies IsInstrumentSupportedByNewInstrumentInfo objects built from a feature-flag use case and
 * a local support repository. get resolves both providers, flags first, and passes them to
 * newInstance, which calls the constructor. InstrumentInfoNavigation_Factory takes this type as
 * one of its dependencies.
 */
package com.pelvonex.instrumentinfo.ui.navigation;

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase;
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoLocalSupportRepository;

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
    "deprecation"
})
public final class IsInstrumentSupportedByNewInstrumentInfo_Factory implements Factory<IsInstrumentSupportedByNewInstrumentInfo> {
  private final Provider<IIpaxFeatureFlagsUseCase> featureFlagsProvider;

  private final Provider<InstrumentInfoLocalSupportRepository> repositoryProvider;

  public IsInstrumentSupportedByNewInstrumentInfo_Factory(
      Provider<IIpaxFeatureFlagsUseCase> featureFlagsProvider,
      Provider<InstrumentInfoLocalSupportRepository> repositoryProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsInstrumentSupportedByNewInstrumentInfo get() {
    // Asks both providers again on each call and builds a new checker, so the factory caches
    // nothing itself.
    return newInstance(featureFlagsProvider.get(), repositoryProvider.get());
  }

  // Passes the two dependencies unchanged to the constructor, feature flags first and repository
  // second; it can also be called directly to build the checker without going through providers.
  public static IsInstrumentSupportedByNewInstrumentInfo newInstance(
      IIpaxFeatureFlagsUseCase ipaxFeatureFlagsUseCase,
      InstrumentInfoLocalSupportRepository instrumentInfoLocalSupportRepository) {
    return new IsInstrumentSupportedByNewInstrumentInfo(ipaxFeatureFlagsUseCase, instrumentInfoLocalSupportRepository);
  }
}
