/*
 * Builds the workflow screen's ScreenRouter. On each get() it reads six providers: the start
 * input, the WorkflowController, the PopupHandler, the Analytics, the ScreenNavigator and the
 * CoroutineScope. It passes those values, in that order, to WorkflowModule.createRouter. No router
 * is kept, so each get() asks the module again.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the workflow screen's presenter.
 */
public final class WorkflowRouterFactory implements Factory<ScreenRouter> {
  private final WorkflowModule module;

  /**
   * The router receives a Function0 rather than a CodeValidator.Input, so the input is produced
   * whenever the router invokes it, not when the router is built.
   */
  private final Provider<Function0<CodeValidator.Input>> startInputProvider;

  private final Provider<WorkflowController> workflowControllerProvider;

  private final Provider<PopupHandler> popupHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * The scope the router is given; its lifetime is set by whoever provides it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public WorkflowRouterFactory(WorkflowModule module, Provider<Function0<CodeValidator.Input>> startInputProvider, Provider<WorkflowController> workflowControllerProvider, Provider<PopupHandler> popupHandlerProvider, Provider<Analytics> analyticsProvider, Provider<ScreenNavigator> navigatorProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.startInputProvider = startInputProvider;
    this.workflowControllerProvider = workflowControllerProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ScreenRouter get() {
    // Each provider's get() is called in argument order, so every dependency is resolved before
    // createRouter runs.
    return provide(module, startInputProvider.get(), workflowControllerProvider.get(), popupHandlerProvider.get(), analyticsProvider.get(), navigatorProvider.get(), coroutineScopeProvider.get());
  }

  public static WorkflowRouterFactory create(WorkflowModule module, Provider<Function0<CodeValidator.Input>> startInputProvider, Provider<WorkflowController> workflowControllerProvider, Provider<PopupHandler> popupHandlerProvider, Provider<Analytics> analyticsProvider, Provider<ScreenNavigator> navigatorProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new WorkflowRouterFactory(module, startInputProvider, workflowControllerProvider, popupHandlerProvider, analyticsProvider, navigatorProvider, coroutineScopeProvider);
  }

  public static ScreenRouter provide(WorkflowModule instance, Function0<CodeValidator.Input> startInput, WorkflowController workflowController, PopupHandler popupHandler, Analytics analytics, ScreenNavigator navigator, CoroutineScope coroutineScope) {
    // A null router from createRouter makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRouter(startInput, workflowController, popupHandler, analytics, navigator, coroutineScope));
  }
}
