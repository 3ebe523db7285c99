/*
 * Assembles the EventCoordinator for dependency injection from eight collaborators. They are
 * capture state, analytics, an Observer2 used as the view navigator, the ViewCompletionHandler
 * type that ProgressFactory supplies, document and result repositories, a PopupHandler (the type
 * DecisionFactory and FallbackFactory both supply) and a CoroutineScope. AppModule.createPipeline
 * does the building; this class only gathers the inputs and null-checks the result. The instance
 * form holds one provider per input, while the static provideEventCoordinator takes resolved
 * values, and both paths end in the same module call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PipelineFactory2 implements Factory<EventCoordinator> {
  private final AppModule module;

  private final Provider<CaptureStateProvider> stateProviderProvider;

  private final Provider<AnalyticsHandler> analyticsProvider;

  /**
   * Typed Observer2 but passed to createPipeline in the viewNavigator slot.
   */
  private final Provider<Observer2> viewNavigatorProvider;

  private final Provider<ViewCompletionHandler> completionHandlerProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<ResultRepository2> resultRepositoryProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PipelineFactory2(AppModule module, Provider<CaptureStateProvider> stateProviderProvider,
      Provider<AnalyticsHandler> analyticsProvider, Provider<Observer2> viewNavigatorProvider,
      Provider<ViewCompletionHandler> completionHandlerProvider, Provider<DocumentRepository> documentRepositoryProvider,
      Provider<ResultRepository2> resultRepositoryProvider, Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.stateProviderProvider = stateProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.completionHandlerProvider = completionHandlerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EventCoordinator get() {
    // All eight providers are read left to right on every call, so each get() may resolve a new
    // set of dependencies and build a new coordinator; nothing is cached here.
    return provideEventCoordinator(module, stateProviderProvider.get(), analyticsProvider.get(), viewNavigatorProvider.get(), completionHandlerProvider.get(), documentRepositoryProvider.get(), resultRepositoryProvider.get(), popupHandlerProvider.get(), scopeProvider.get());
  }

  public static PipelineFactory2 create(AppModule module, Provider<CaptureStateProvider> stateProviderProvider,
      Provider<AnalyticsHandler> analyticsProvider, Provider<Observer2> viewNavigatorProvider,
      Provider<ViewCompletionHandler> completionHandlerProvider, Provider<DocumentRepository> documentRepositoryProvider,
      Provider<ResultRepository2> resultRepositoryProvider, Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Forwards its nine arguments in constructor order.
    return new PipelineFactory2(module, stateProviderProvider, analyticsProvider, viewNavigatorProvider, completionHandlerProvider, documentRepositoryProvider, resultRepositoryProvider, popupHandlerProvider, scopeProvider);
  }

  public static EventCoordinator provideEventCoordinator(AppModule module, CaptureStateProvider stateProvider, AnalyticsHandler analytics,
      Observer2 viewNavigator, ViewCompletionHandler completionHandler, DocumentRepository documentRepository, ResultRepository2 resultRepository,
      PopupHandler popupHandler, CoroutineScope scope) {
    // Arguments pass through in declaration order; a null pipeline from the module throws a
    // NullPointerException.
    return (EventCoordinator) Preconditions.checkNotNullFromProvides(module.createPipeline(stateProvider, analytics, viewNavigator, completionHandler, documentRepository, resultRepository, popupHandler, scope));
  }
}
