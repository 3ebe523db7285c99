/*
 * Produces the flag provider by passing the module two Lazy handles and the release check. A
 * component builds one factory through create(), with a provider per argument. Each get() draws
 * fresh values from those providers and calls the module again, so this class caches nothing. The
 * static provideFeatureFlagProvider does the same work with values that are already resolved.
 */
package com.pelvonex.featureFlags.firebase.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for FeatureFlagsModule.provideFeatureFlagProvider, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureFlagsModule_ProvideFeatureFlagProviderFactory implements Factory<com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase> {
  private final FeatureFlagsModule module;

  // Supplies a Lazy wrapper, so the dev use case is only built if the module calls get() on it.
  private final javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase>> arg0Provider;

  // Likewise lazy: the remote availability use case is built only on its first get().
  private final javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.GetFeatureAvailabilityUseCase>> arg1Provider;

  private final javax.inject.Provider<com.pelvonex.utils.buildConfig.IIsRelease> arg2Provider;

  public FeatureFlagsModule_ProvideFeatureFlagProviderFactory(FeatureFlagsModule module, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase>> arg0Provider, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.GetFeatureAvailabilityUseCase>> arg1Provider, javax.inject.Provider<com.pelvonex.utils.buildConfig.IIsRelease> arg2Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase get() {
    // The three providers are read in argument order on every call, before the module method runs.
    return provideFeatureFlagProvider(module, arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static FeatureFlagsModule_ProvideFeatureFlagProviderFactory create(FeatureFlagsModule module, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase>> arg0Provider, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.GetFeatureAvailabilityUseCase>> arg1Provider, javax.inject.Provider<com.pelvonex.utils.buildConfig.IIsRelease> arg2Provider) {
    return new FeatureFlagsModule_ProvideFeatureFlagProviderFactory(module, arg0Provider, arg1Provider, arg2Provider);
  }

  public static com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase provideFeatureFlagProvider(FeatureFlagsModule instance, dagger.Lazy<com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase> arg0, dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.GetFeatureAvailabilityUseCase> arg1, com.pelvonex.utils.buildConfig.IIsRelease arg2) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagProvider(arg0, arg1, arg2));
  }
}
