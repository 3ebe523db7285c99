/*
 * Factory that pulls an AnalyticsDispatcher from its typed provider on every get() and passes it
 * to WorkflowModule.createLabel; the provider is typed, so no cast is needed, and each call asks
 * the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the workflow screens' analytics.
 */
public final class LabelFactory implements Factory<Analytics> {
  private final WorkflowModule module;

  private final Provider<AnalyticsDispatcher> trackerProvider;

  public LabelFactory(WorkflowModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Analytics get() {
    return provide(module, trackerProvider.get());
  }

  public static LabelFactory create(WorkflowModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    return new LabelFactory(module, trackerProvider);
  }

  public static Analytics provide(WorkflowModule instance, AnalyticsDispatcher tracker) {
    // A null Analytics from createLabel throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createLabel(tracker));
  }
}
