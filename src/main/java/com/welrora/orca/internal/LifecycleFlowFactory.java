package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ErrorReporter2 from an OrcaDestroyer and an Input2, resolving both providers in that
 * order on every get() call.
 */
public final class LifecycleFlowFactory implements Factory<ErrorReporter2> {
  private final AppModule3 module;

  private final Provider<OrcaDestroyer> lifecyclePublisherProvider;

  private final Provider<Input2> finishPublisherProvider;

  public LifecycleFlowFactory(AppModule3 module, Provider<OrcaDestroyer> lifecyclePublisherProvider,
      Provider<Input2> finishPublisherProvider) {
    this.module = module;
    this.lifecyclePublisherProvider = lifecyclePublisherProvider;
    this.finishPublisherProvider = finishPublisherProvider;
  }

  @Override
  public ErrorReporter2 get() {
    return provideLifecycleFlow(module, lifecyclePublisherProvider.get(), finishPublisherProvider.get());
  }

  public static LifecycleFlowFactory create(AppModule3 module, Provider<OrcaDestroyer> lifecyclePublisherProvider,
      Provider<Input2> finishPublisherProvider) {
    return new LifecycleFlowFactory(module, lifecyclePublisherProvider, finishPublisherProvider);
  }

  /**
   * Arguments are handed to createLifecycleFlow unchanged, and the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ErrorReporter2 provideLifecycleFlow(AppModule3 module, OrcaDestroyer lifecyclePublisher,
      Input2 finishPublisher) {
    return Preconditions.checkNotNullFromProvides(module.createLifecycleFlow(lifecyclePublisher, finishPublisher));
  }
}
