/*
 * Dagger Factory for the ServiceDetailsViewModel built by
 * ServiceModule.provideServiceDetailsViewModel. Its six raw providers match the view model's six
 * inputs, from service state to coroutine scope. get() reads and casts one value from each and
 * hands them, with the module, to the static provide. create sets up the same fields as the
 * constructor, for code that calls a factory method instead.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ServiceDetailsViewModel that ServiceModule.provideServiceDetailsViewModel builds.
 * Each get() calls the module again.
 */
public final class ServiceDetailsViewModelFactory implements Factory<ServiceDetailsViewModel> {
  private final ServiceModule module;

  private final Provider serviceStateProvider;

  private final Provider eventTrackerProvider;

  private final Provider serviceDetailsRepositoryProvider;

  private final Provider serviceDetailsTextsProvider;

  private final Provider screenLifecycleProvider;

  private final Provider coroutineScopeProvider;

  /**
   * Parameter order matters: get() casts each provider's value to the type for its position, so
   * swapped providers fail with ClassCastException at get(), not here.
   */
  public ServiceDetailsViewModelFactory(ServiceModule module, Provider serviceStateProvider,
      Provider eventTrackerProvider, Provider serviceDetailsRepositoryProvider,
      Provider serviceDetailsTextsProvider, Provider screenLifecycleProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.serviceStateProvider = serviceStateProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.serviceDetailsRepositoryProvider = serviceDetailsRepositoryProvider;
    this.serviceDetailsTextsProvider = serviceDetailsTextsProvider;
    this.screenLifecycleProvider = screenLifecycleProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ServiceDetailsViewModel get() {
    // Providers are read in declaration order, state first and scope last, and a provider that
    // throws stops the rest from being asked.
    return provide(this.module, (ServiceState) this.serviceStateProvider.get(),
        (EventTracker) this.eventTrackerProvider.get(),
        (ServiceDetailsRepository) this.serviceDetailsRepositoryProvider.get(),
        (ServiceDetailsTexts) this.serviceDetailsTextsProvider.get(),
        (ScreenLifecycle) this.screenLifecycleProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static ServiceDetailsViewModelFactory create(ServiceModule module,
      Provider serviceStateProvider, Provider eventTrackerProvider,
      Provider serviceDetailsRepositoryProvider, Provider serviceDetailsTextsProvider,
      Provider screenLifecycleProvider, Provider coroutineScopeProvider) {
    return new ServiceDetailsViewModelFactory(module, serviceStateProvider, eventTrackerProvider,
        serviceDetailsRepositoryProvider, serviceDetailsTextsProvider, screenLifecycleProvider,
        coroutineScopeProvider);
  }

  public static ServiceDetailsViewModel provide(ServiceModule instance, ServiceState serviceState,
      EventTracker eventTracker, ServiceDetailsRepository serviceDetailsRepository,
      ServiceDetailsTexts serviceDetailsTexts, ScreenLifecycle screenLifecycle,
      CoroutineScope coroutineScope) {
    // Only a null view model from the module is rejected, with NullPointerException; any other
    // result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDetailsViewModel(serviceState, eventTracker, serviceDetailsRepository, serviceDetailsTexts, screenLifecycle, coroutineScope));
  }
}
