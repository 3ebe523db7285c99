/*
 * Assembles a LocationScannerViewModel for Dagger. The instance only stores the module and eight
 * providers; get() resolves them and routes through the static provideLocationScannerViewModel,
 * which calls the module and rejects a null result. Callers holding ready-made dependencies can
 * use the static method and skip the providers, and create is a static alternative to the
 * constructor.
 */
package com.welrora.orca.internal;

import com.welrora.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for the location scanner view model. Each get() pulls all eight dependencies afresh and
 * hands them to ScopeModule.createLocationViewModel.
 */
public final class LocationScannerViewModelFactory implements Factory<LocationScannerViewModel> {
  private final ScopeModule module;

  private final Provider<LocationListener> locationListenerProvider;

  /**
   * Yields the LocationStateProvider that reaches the module under the parameter name
   * locationFlowHandler.
   */
  private final Provider<LocationStateProvider> locationFlowHandlerProvider;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  /**
   * Supplies the CcrNavigationCoordinator handed to the module.
   */
  private final Provider<CcrNavigationCoordinator> ccrNavigationCoordinatorProvider;

  private final Provider<ViewCompletionHandler> viewCompletionHandlerProvider;

  /**
   * Supplies the LocationProvider from the core location package.
   */
  private final Provider<LocationProvider> locationProviderProvider;

  /**
   * Yields the LocationAnalytics passed on as locationScannerHelper.
   */
  private final Provider<LocationAnalytics> locationScannerHelperProvider;

  /**
   * Supplies the CoroutineScope handed to the module alongside the other seven inputs.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Providers are stored without checks; a null provider only fails with NullPointerException when
   * get() dereferences it.
   */
  public LocationScannerViewModelFactory(ScopeModule module,
      Provider<LocationListener> locationListenerProvider,
      Provider<LocationStateProvider> locationFlowHandlerProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<CcrNavigationCoordinator> ccrNavigationCoordinatorProvider,
      Provider<ViewCompletionHandler> viewCompletionHandlerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<LocationAnalytics> locationScannerHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.locationListenerProvider = locationListenerProvider;
    this.locationFlowHandlerProvider = locationFlowHandlerProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.ccrNavigationCoordinatorProvider = ccrNavigationCoordinatorProvider;
    this.viewCompletionHandlerProvider = viewCompletionHandlerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.locationScannerHelperProvider = locationScannerHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LocationScannerViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in the listed order,
    // listener first and coroutine scope last; a provider that throws stops the rest from being
    // asked.
    return provideLocationScannerViewModel(module, locationListenerProvider.get(), locationFlowHandlerProvider.get(), popupHandlerBuilderProvider.get(), ccrNavigationCoordinatorProvider.get(), viewCompletionHandlerProvider.get(), locationProviderProvider.get(), locationScannerHelperProvider.get(), coroutineScopeProvider.get());
  }

  public static LocationScannerViewModelFactory create(ScopeModule module,
      Provider<LocationListener> locationListenerProvider,
      Provider<LocationStateProvider> locationFlowHandlerProvider,
      Provider<PopupHandlerBuilder> popupHandlerBuilderProvider,
      Provider<CcrNavigationCoordinator> ccrNavigationCoordinatorProvider,
      Provider<ViewCompletionHandler> viewCompletionHandlerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<LocationAnalytics> locationScannerHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LocationScannerViewModelFactory(module, locationListenerProvider, locationFlowHandlerProvider, popupHandlerBuilderProvider, ccrNavigationCoordinatorProvider, viewCompletionHandlerProvider, locationProviderProvider, locationScannerHelperProvider, coroutineScopeProvider);
  }

  /**
   * Performs the construction itself, so get() adds only provider resolution on top of this
   * method.
   */
  public static LocationScannerViewModel provideLocationScannerViewModel(ScopeModule instance,
      LocationListener locationListener, LocationStateProvider locationFlowHandler,
      PopupHandlerBuilder popupHandlerBuilder,
      CcrNavigationCoordinator ccrNavigationCoordinator,
      ViewCompletionHandler viewCompletionHandler, LocationProvider locationProvider,
      LocationAnalytics locationScannerHelper, CoroutineScope coroutineScope) {
    // A null view model from the module throws NullPointerException here rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.createLocationViewModel(locationListener, locationFlowHandler, popupHandlerBuilder, ccrNavigationCoordinator, viewCompletionHandler, locationProvider, locationScannerHelper, coroutineScope));
  }
}
