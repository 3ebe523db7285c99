/*
 * Builds the bank account verification presenter for dependency injection. The constructor keeps
 * the module and eleven providers. get() asks each provider for its value and hands the values to
 * the static provide, which calls ProductModule.createBavPresenter and rejects a null result. The
 * static create and provide let a component either hold this factory or call the module directly
 * with values it already has. The factory keeps no presenter, so every get() call builds a new one
 * from whatever the providers return at that moment.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the bank account verification screen's presenter.
 */
public final class ProvideBavPresenterFactory implements Factory<BavPresenter> {
  /**
   * The module whose createBavPresenter does the construction; it is called directly, not through
   * a provider.
   */
  private final ProductModule module;

  /**
   * Each provider below is read only inside get(), once per call, so nothing is resolved when the
   * factory is built; the providers' own scoping decides whether instances are shared between
   * presenters.
   */
  private final Provider<WorkflowEnvironment> mainRepositoryProvider;

  private final Provider<BavStateProvider> stateProviderProvider;

  private final Provider<WebSdkLauncher> webSdkLauncherProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<BavStatusWorker> bavStatusWorkerProvider;

  private final Provider<BavRedirectUrlWorker> bavRedirectUrlWorkerProvider;

  private final Provider<CoreModel> analyticsProvider;

  private final Provider<NavigationCoordinator> flowCoordinatorProvider;

  private final Provider<ViewCompletionHandler> viewCompletionHandlerProvider;

  private final Provider<DeeplinkDispatcher> deeplinkDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the arguments as given, with no null checks; a null provider only fails later, when
   * get() calls it.
   */
  public ProvideBavPresenterFactory(ProductModule module, Provider<WorkflowEnvironment> mainRepositoryProvider, Provider<BavStateProvider> stateProviderProvider, Provider<WebSdkLauncher> webSdkLauncherProvider, Provider<PopupHandler> popupHandlerProvider, Provider<BavStatusWorker> bavStatusWorkerProvider, Provider<BavRedirectUrlWorker> bavRedirectUrlWorkerProvider, Provider<CoreModel> analyticsProvider, Provider<NavigationCoordinator> flowCoordinatorProvider, Provider<ViewCompletionHandler> viewCompletionHandlerProvider, Provider<DeeplinkDispatcher> deeplinkDispatcherProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.stateProviderProvider = stateProviderProvider;
    this.webSdkLauncherProvider = webSdkLauncherProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.bavStatusWorkerProvider = bavStatusWorkerProvider;
    this.bavRedirectUrlWorkerProvider = bavRedirectUrlWorkerProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.viewCompletionHandlerProvider = viewCompletionHandlerProvider;
    this.deeplinkDispatcherProvider = deeplinkDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BavPresenter get() {
    // The provider values are fetched left to right in the order createBavPresenter expects them.
    // They then go through provide, so both entry points share the null check.
    return provide(module, mainRepositoryProvider.get(), stateProviderProvider.get(), webSdkLauncherProvider.get(), popupHandlerProvider.get(), bavStatusWorkerProvider.get(), bavRedirectUrlWorkerProvider.get(), analyticsProvider.get(), flowCoordinatorProvider.get(), viewCompletionHandlerProvider.get(), deeplinkDispatcherProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ProvideBavPresenterFactory create(ProductModule module, Provider<WorkflowEnvironment> mainRepositoryProvider, Provider<BavStateProvider> stateProviderProvider, Provider<WebSdkLauncher> webSdkLauncherProvider, Provider<PopupHandler> popupHandlerProvider, Provider<BavStatusWorker> bavStatusWorkerProvider, Provider<BavRedirectUrlWorker> bavRedirectUrlWorkerProvider, Provider<CoreModel> analyticsProvider, Provider<NavigationCoordinator> flowCoordinatorProvider, Provider<ViewCompletionHandler> viewCompletionHandlerProvider, Provider<DeeplinkDispatcher> deeplinkDispatcherProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProvideBavPresenterFactory(module, mainRepositoryProvider, stateProviderProvider, webSdkLauncherProvider, popupHandlerProvider, bavStatusWorkerProvider, bavRedirectUrlWorkerProvider, analyticsProvider, flowCoordinatorProvider, viewCompletionHandlerProvider, deeplinkDispatcherProvider, coroutineScopeProvider);
  }

  public static BavPresenter provide(ProductModule instance, WorkflowEnvironment mainRepository, BavStateProvider stateProvider, WebSdkLauncher webSdkLauncher, PopupHandler popupHandler, BavStatusWorker bavStatusWorker, BavRedirectUrlWorker bavRedirectUrlWorker, CoreModel analytics, NavigationCoordinator flowCoordinator, ViewCompletionHandler viewCompletionHandler, DeeplinkDispatcher deeplinkDispatcher, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws NullPointerException if createBavPresenter returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.createBavPresenter(mainRepository, stateProvider, webSdkLauncher, popupHandler, bavStatusWorker, bavRedirectUrlWorker, analytics, flowCoordinator, viewCompletionHandler, deeplinkDispatcher, coroutineScope));
  }
}
