/*
 * Produces the regular-flags logger by passing the module three Lazy log use cases, for remote,
 * build and cached flags, plus the release check. The component builds the factory once through
 * create(). Every get() draws new values from the four providers and calls the module again, so no
 * logger is kept here. The static provideRegularFeatureFlagsLogger takes ready values, and get()
 * delegates to it.
 */
package com.pelvonex.featureFlags.firebase.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for FeatureFlagsModule.provideRegularFeatureFlagsLogger, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FeatureFlagsModule_ProvideRegularFeatureFlagsLoggerFactory implements Factory<com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase> {
  private final FeatureFlagsModule module;

  // Each log use case arrives as a Lazy, so one that the module never calls get() on is never
  // built, and neither are its own dependencies.
  private final javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogFirebaseFeatureFlagsUseCase>> arg0Provider;

  private final javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogBuildFeatureFlagsUseCase>> arg1Provider;

  // The cache logger comes from the dev package and the other two from the release package; all
  // three implement ILogRegularFeatureFlagsUseCase.
  private final javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.dev.LogCacheFeatureFlagsUseCase>> arg2Provider;

  // This is a plain provider, not a lazy one: the release check is resolved on every get().
  private final javax.inject.Provider<com.pelvonex.utils.buildConfig.IIsRelease> arg3Provider;

  public FeatureFlagsModule_ProvideRegularFeatureFlagsLoggerFactory(FeatureFlagsModule module, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogFirebaseFeatureFlagsUseCase>> arg0Provider, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogBuildFeatureFlagsUseCase>> arg1Provider, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.dev.LogCacheFeatureFlagsUseCase>> arg2Provider, javax.inject.Provider<com.pelvonex.utils.buildConfig.IIsRelease> arg3Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  @Override
  public com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase get() {
    // The providers are read left to right on each call, before the module method runs.
    return provideRegularFeatureFlagsLogger(module, arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }

  public static FeatureFlagsModule_ProvideRegularFeatureFlagsLoggerFactory create(FeatureFlagsModule module, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogFirebaseFeatureFlagsUseCase>> arg0Provider, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogBuildFeatureFlagsUseCase>> arg1Provider, javax.inject.Provider<dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.dev.LogCacheFeatureFlagsUseCase>> arg2Provider, javax.inject.Provider<com.pelvonex.utils.buildConfig.IIsRelease> arg3Provider) {
    return new FeatureFlagsModule_ProvideRegularFeatureFlagsLoggerFactory(module, arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  public static com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase provideRegularFeatureFlagsLogger(FeatureFlagsModule instance, dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogFirebaseFeatureFlagsUseCase> arg0, dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.release.LogBuildFeatureFlagsUseCase> arg1, dagger.Lazy<com.pelvonex.featureFlags.firebase.domain.usecase.dev.LogCacheFeatureFlagsUseCase> arg2, com.pelvonex.utils.buildConfig.IIsRelease arg3) {
    // Rejects a null result from the module with a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegularFeatureFlagsLogger(arg0, arg1, arg2, arg3));
  }
}
