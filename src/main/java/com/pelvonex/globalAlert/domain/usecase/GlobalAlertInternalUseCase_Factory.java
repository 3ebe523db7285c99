/*
 * Builds GlobalAlertInternalUseCase from four providers: create wraps them in a factory, and each
 * get() resolves the repository, feature availability check, time source and schedulers before
 * passing them to newInstance in constructor order.
 */
package com.pelvonex.globalAlert.domain.usecase;

import com.pelvonex.globalAlert.domain.repository.IGlobalAlertRepository;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.android.TimeProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class GlobalAlertInternalUseCase_Factory implements Factory<GlobalAlertInternalUseCase> {
  private Provider<IGlobalAlertRepository> repositoryProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider;

  private Provider<TimeProvider> timeProvider;

  private Provider<ISchedulersFacade> schedulersProvider;

  // Stores the providers without resolving them, so no dependency is created until get() runs.
  public GlobalAlertInternalUseCase_Factory(Provider<IGlobalAlertRepository> repositoryProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider,
      Provider<TimeProvider> timeProvider, Provider<ISchedulersFacade> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureAvailabilityProvider = featureAvailabilityProvider;
    this.timeProvider = timeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Static entry point equivalent to the constructor, so callers need not construct the factory
  // directly.
  public static GlobalAlertInternalUseCase_Factory create(
      Provider<IGlobalAlertRepository> repositoryProvider,
      Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider,
      Provider<TimeProvider> timeProvider, Provider<ISchedulersFacade> schedulersProvider) {
    return new GlobalAlertInternalUseCase_Factory(repositoryProvider, featureAvailabilityProvider, timeProvider, schedulersProvider);
  }

  @Override
  public GlobalAlertInternalUseCase get() {
    // Providers are resolved left to right on every call, so one that throws stops construction
    // before the later ones are touched; each call builds a new use case, while the dependencies
    // are shared only if their providers reuse objects.
    return newInstance(repositoryProvider.get(), featureAvailabilityProvider.get(), timeProvider.get(), schedulersProvider.get());
  }

  // Builds the use case directly from already resolved dependencies, bypassing the providers.
  public static GlobalAlertInternalUseCase newInstance(IGlobalAlertRepository repository,
      IFeatureAvailabilityUseCase featureAvailability, TimeProvider timeProvider,
      ISchedulersFacade schedulers) {
    return new GlobalAlertInternalUseCase(repository, featureAvailability, timeProvider, schedulers);
  }
}
