/*
 * Returns the FlowContext from createFlowContext on the same module type that
 * RootDestinationFactory uses. get() and the static provideFlowContext both reach it, and a null
 * result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The CCR product's flow context.
 */
public final class RootFlowContextFactory implements Factory<FlowContext> {
  private final instructionAndFaqLinksProvider module;

  public RootFlowContextFactory(instructionAndFaqLinksProvider module) {
    this.module = module;
  }

  @Override
  public FlowContext get() {
    return provideFlowContext(module);
  }

  public static RootFlowContextFactory create(instructionAndFaqLinksProvider module) {
    return new RootFlowContextFactory(module);
  }

  /**
   * Nothing is cached; each call asks the module afresh.
   */
  public static FlowContext provideFlowContext(instructionAndFaqLinksProvider module) {
    return Preconditions.checkNotNullFromProvides(module.createFlowContext());
  }
}
