/*
 * Adapts instructionAndFaqLinksProvider.createResultListener into a Factory of ResultListener2;
 * get() and the static provideResultListener call it anew each time and reject null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The CCR product's result listener.
 */
public final class StoreFactory implements Factory<ResultListener2> {
  private final instructionAndFaqLinksProvider module;

  public StoreFactory(instructionAndFaqLinksProvider module) {
    this.module = module;
  }

  @Override
  public ResultListener2 get() {
    return provideResultListener(module);
  }

  public static StoreFactory create(instructionAndFaqLinksProvider module) {
    return new StoreFactory(module);
  }

  public static ResultListener2 provideResultListener(instructionAndFaqLinksProvider module) {
    // A null listener becomes a NullPointerException, so the graph never holds null here.
    return Preconditions.checkNotNullFromProvides(module.createResultListener());
  }
}
