/*
 * Builds the workflow screens' PopupHandler. Each get() takes a PopupHandlerBuilder and a
 * ScreenNavigator from their providers and passes them to WorkflowModule.createErrorHandler.
 * Nothing is cached here, so whether callers share one handler depends on the providers and the
 * module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the popup handler of the workflow screens.
 */
public final class WorkflowErrorHandlerFactory implements Factory<PopupHandler> {
  private final WorkflowModule module;

  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public WorkflowErrorHandlerFactory(WorkflowModule module, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.module = module;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PopupHandler get() {
    // The builder provider is read before the navigator provider; both are read on every call.
    return provide(module, popupHandlerBuilderProvider.get(), navigatorProvider.get());
  }

  public static WorkflowErrorHandlerFactory create(WorkflowModule module, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new WorkflowErrorHandlerFactory(module, popupHandlerBuilderProvider, navigatorProvider);
  }

  public static PopupHandler provide(WorkflowModule instance, PopupHandlerBuilder popupHandlerBuilder, ScreenNavigator navigator) {
    // A null from createErrorHandler makes checkNotNullFromProvides throw NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.createErrorHandler(popupHandlerBuilder, navigator));
  }
}
