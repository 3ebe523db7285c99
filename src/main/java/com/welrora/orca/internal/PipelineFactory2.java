package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an EventCoordinator from eight inputs through AppModule.createPipeline.
 */
public final class PipelineFactory2 implements Factory<EventCoordinator> {
  private final AppModule module;

  private final Provider<StateProvider3> stateProviderProvider;

  private final Provider<Task> taskProvider;

  private final Provider<Limit> limitProvider;

  private final Provider<ViewCompletionHandler> completionHandlerProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<ResultRepository2> resultRepositoryProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Fields, constructor, create and get() all list the providers in the same order. Keep them
   * aligned when adding one.
   */
  public PipelineFactory2(AppModule module, Provider<StateProvider3> stateProviderProvider,
      Provider<Task> taskProvider, Provider<Limit> limitProvider,
      Provider<ViewCompletionHandler> completionHandlerProvider, Provider<DocumentRepository> documentRepositoryProvider,
      Provider<ResultRepository2> resultRepositoryProvider, Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.stateProviderProvider = stateProviderProvider;
    this.taskProvider = taskProvider;
    this.limitProvider = limitProvider;
    this.completionHandlerProvider = completionHandlerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EventCoordinator get() {
    // Every get() fetches all eight dependencies before building. A provider that fails stops the
    // build.
    return provideEventCoordinator(module, stateProviderProvider.get(), taskProvider.get(), limitProvider.get(), completionHandlerProvider.get(), documentRepositoryProvider.get(), resultRepositoryProvider.get(), popupHandlerProvider.get(), scopeProvider.get());
  }

  public static PipelineFactory2 create(AppModule module, Provider<StateProvider3> stateProviderProvider,
      Provider<Task> taskProvider, Provider<Limit> limitProvider,
      Provider<ViewCompletionHandler> completionHandlerProvider, Provider<DocumentRepository> documentRepositoryProvider,
      Provider<ResultRepository2> resultRepositoryProvider, Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PipelineFactory2(module, stateProviderProvider, taskProvider, limitProvider, completionHandlerProvider, documentRepositoryProvider, resultRepositoryProvider, popupHandlerProvider, scopeProvider);
  }

  /**
   * Static path for callers holding all eight values. Their types are all distinct, so misordering
   * fails to compile.
   */
  public static EventCoordinator provideEventCoordinator(AppModule module, StateProvider3 stateProvider, Task task,
      Limit limit, ViewCompletionHandler completionHandler, DocumentRepository documentRepository, ResultRepository2 resultRepository,
      PopupHandler popupHandler, CoroutineScope scope) {
    return (EventCoordinator) Preconditions.d(module.createPipeline(stateProvider, task, limit, completionHandler, documentRepository, resultRepository, popupHandler, scope));
  }
}
