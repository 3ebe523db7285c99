/*
 * Builds a SelfieScannerViewModel for the dependency graph by pulling one value from each of eight
 * providers and passing them, with the ScopeModule, to
 * ScopeModule.createCcrSelfieScannerViewModel. Nothing is cached, so each get() asks every
 * provider again and calls the module again. Whether collaborators are shared between view models
 * therefore depends on how the providers themselves are scoped.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * The CCR product's selfie scanner screen.
 */
public final class CcrSelfieScannerViewModelFactory implements Factory<SelfieScannerViewModel> {
  /**
   * Held directly rather than through a provider, so the same module object builds every view
   * model this factory returns.
   */
  private final ScopeModule module;
  private final Provider<SelfieScannerStateTransformer> stateTransformerProvider;
  private final Provider<SelfieScanner> scannerProvider;
  private final Provider<NfcErrorHandler> errorHandlerProvider;
  private final Provider<ViewCompletionHandler> completionHandlerProvider;
  private final Provider<CcrNavigationCoordinator> flowCoordinatorProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;
  /**
   * Resolved on each get(), so the view model receives whatever scope the provider hands out at
   * that moment.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CcrSelfieScannerViewModelFactory(ScopeModule module, Provider<SelfieScannerStateTransformer> stateTransformerProvider, Provider<SelfieScanner> scannerProvider, Provider<NfcErrorHandler> errorHandlerProvider, Provider<ViewCompletionHandler> completionHandlerProvider, Provider<CcrNavigationCoordinator> flowCoordinatorProvider, Provider<Analytics> analyticsProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.stateTransformerProvider = stateTransformerProvider;
    this.scannerProvider = scannerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.completionHandlerProvider = completionHandlerProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SelfieScannerViewModel get() {
    // Providers are resolved left to right in argument order, so any side effects of their get()
    // calls run in that order.
    return provideCcrSelfieScannerViewModel(module, stateTransformerProvider.get(), scannerProvider.get(), errorHandlerProvider.get(), completionHandlerProvider.get(), flowCoordinatorProvider.get(), analyticsProvider.get(), popupHandlerBuilderProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is resolved until get() is called.
   */
  public static CcrSelfieScannerViewModelFactory create(ScopeModule module, Provider<SelfieScannerStateTransformer> stateTransformerProvider, Provider<SelfieScanner> scannerProvider, Provider<NfcErrorHandler> errorHandlerProvider, Provider<ViewCompletionHandler> completionHandlerProvider, Provider<CcrNavigationCoordinator> flowCoordinatorProvider, Provider<Analytics> analyticsProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CcrSelfieScannerViewModelFactory(module, stateTransformerProvider, scannerProvider, errorHandlerProvider, completionHandlerProvider, flowCoordinatorProvider, analyticsProvider, popupHandlerBuilderProvider, coroutineScopeProvider);
  }

  public static SelfieScannerViewModel provideCcrSelfieScannerViewModel(ScopeModule module, SelfieScannerStateTransformer stateTransformer, SelfieScanner scanner, NfcErrorHandler errorHandler, ViewCompletionHandler completionHandler, CcrNavigationCoordinator flowCoordinator, Analytics analytics, PopupHandlerBuilder popupHandlerBuilder, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(module.createCcrSelfieScannerViewModel(stateTransformer, scanner, errorHandler, completionHandler, flowCoordinator, analytics, popupHandlerBuilder, coroutineScope));
  }
}
