/*
 * Builds a ServiceViewModel for Dagger from seven providers: repository, state, event tracker,
 * filter state, error texts, popup handler and coroutine scope. get() fetches each one, casts the
 * raw value and passes all seven through the static provide to the module, which must not return
 * null. create mirrors the constructor. No view model is cached, so each get() yields a freshly
 * built one.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ServiceViewModel that ServiceModule.provideServiceViewModel builds. Each get() calls
 * the module again.
 */
public final class ServiceViewModelFactory implements Factory<ServiceViewModel> {
  private final ServiceModule module;

  private final Provider serviceRepositoryProvider;

  private final Provider serviceStateProvider;

  /**
   * Any Provider of an EventTracker fits here, including a ServiceEventTrackerFactory. That
   * factory makes a new tracker per call.
   */
  private final Provider eventTrackerProvider;

  private final Provider serviceFilterStateProvider;

  private final Provider serviceErrorTextsProvider;

  private final Provider popupHandlerProvider;

  private final Provider coroutineScopeProvider;

  public ServiceViewModelFactory(ServiceModule module, Provider serviceRepositoryProvider,
      Provider serviceStateProvider, Provider eventTrackerProvider,
      Provider serviceFilterStateProvider, Provider serviceErrorTextsProvider,
      Provider popupHandlerProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.serviceStateProvider = serviceStateProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.serviceFilterStateProvider = serviceFilterStateProvider;
    this.serviceErrorTextsProvider = serviceErrorTextsProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Arguments are evaluated left to right, so the repository provider runs first and the scope
    // provider last. A ClassCastException or a provider failure stops the build before the module
    // is called.
    return provide(this.module, (ServiceRepository) this.serviceRepositoryProvider.get(),
        (ServiceState) this.serviceStateProvider.get(),
        (EventTracker) this.eventTrackerProvider.get(),
        (ServiceFilterState) this.serviceFilterStateProvider.get(),
        (ServiceErrorTexts) this.serviceErrorTextsProvider.get(),
        (PopupHandler) this.popupHandlerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  /**
   * All seven parameters share the raw Provider type, so callers must keep this exact order; a
   * swap only shows up at get() time.
   */
  public static ServiceViewModelFactory create(ServiceModule module,
      Provider serviceRepositoryProvider, Provider serviceStateProvider,
      Provider eventTrackerProvider, Provider serviceFilterStateProvider,
      Provider serviceErrorTextsProvider, Provider popupHandlerProvider,
      Provider coroutineScopeProvider) {
    return new ServiceViewModelFactory(module, serviceRepositoryProvider, serviceStateProvider,
        eventTrackerProvider, serviceFilterStateProvider, serviceErrorTextsProvider,
        popupHandlerProvider, coroutineScopeProvider);
  }

  public static ServiceViewModel provide(ServiceModule instance,
      ServiceRepository serviceRepository, ServiceState serviceState, EventTracker eventTracker,
      ServiceFilterState serviceFilterState, ServiceErrorTexts serviceErrorTexts,
      PopupHandler popupHandler, CoroutineScope coroutineScope) {
    // The values reach the module positionally. A null return is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceViewModel(serviceRepository, serviceState, eventTracker, serviceFilterState, serviceErrorTexts, popupHandler, coroutineScope));
  }
}
