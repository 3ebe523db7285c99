/*
 * Dagger Factory whose get calls ScopeModule.createLocationCompletionHandler through the static
 * provide method, with a null check that throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Completes the CCR product's location step.
 */
public final class ScopeLoggerFactory implements Factory<ViewCompletionHandler> {
  private final ScopeModule module;

  public ScopeLoggerFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideLocationCompletionHandler(module);
  }

  public static ScopeLoggerFactory create(ScopeModule module) {
    return new ScopeLoggerFactory(module);
  }

  public static ViewCompletionHandler provideLocationCompletionHandler(ScopeModule module) {
    // The module returns a new RetryPolicy over FlowFinishEffect.FinishFlowNone.INSTANCE on each
    // call, and it takes no input, so every handler is built alike.
    return Preconditions.checkNotNullFromProvides(module.createLocationCompletionHandler());
  }
}
