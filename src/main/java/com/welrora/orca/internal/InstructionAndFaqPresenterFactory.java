/*
 * BavProductModule.createPresenterFactory takes no inputs, so the module is the only state held.
 * Both get() and the static providePresenterFactory go through checkNotNullFromProvides. If the
 * module returns null, that check throws NullPointerException and no listener is handed out.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the product's result listener from BavProductModule. Each get() calls
 * createPresenterFactory again, and nothing is cached here.
 */
public final class InstructionAndFaqPresenterFactory implements Factory<ResultListener2> {
  private final BavProductModule bavProductModule;

  public InstructionAndFaqPresenterFactory(
      BavProductModule bavProductModule) {
    this.bavProductModule = bavProductModule;
  }

  public static InstructionAndFaqPresenterFactory create(
      BavProductModule bavProductModule) {
    return new InstructionAndFaqPresenterFactory(bavProductModule);
  }

  public static ResultListener2 providePresenterFactory(
      BavProductModule bavProductModule) {
    return Preconditions.checkNotNullFromProvides(bavProductModule.createPresenterFactory());
  }

  @Override
  public ResultListener2 get() {
    return providePresenterFactory(bavProductModule);
  }
}
