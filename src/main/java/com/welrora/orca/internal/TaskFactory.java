/*
 * Shares its inputs with SessionStoreFactory, and its AnalyticsHandler is one of the eight values
 * PipelineFactory2 passes to createPipeline. get() reads the dispatcher provider again on every
 * call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an AnalyticsHandler from AppModule with an AnalyticsDispatcher. It holds no instance between calls.
 */
public final class TaskFactory implements Factory<AnalyticsHandler> {
  private final AppModule module;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public TaskFactory(AppModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.module = module;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public AnalyticsHandler get() {
    return provideTask(module, analyticsDispatcherProvider.get());
  }

  public static TaskFactory create(AppModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new TaskFactory(module, analyticsDispatcherProvider);
  }

  public static AnalyticsHandler provideTask(AppModule module, AnalyticsDispatcher analyticsDispatcher) {
    // A null handler from createTask makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return (AnalyticsHandler) Preconditions.checkNotNullFromProvides(module.createTask(analyticsDispatcher));
  }
}
