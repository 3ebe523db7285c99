/*
 * Gives Dagger a BavStatusWorker by calling NavigationScreenModule.createBavStatusWorker on each
 * get(). The call takes no arguments, so the module alone decides which worker comes back.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the placeholder bank account verification status worker.
 */
public final class ScreenWrapperFactory implements Factory<BavStatusWorker> {
  private final NavigationScreenModule module;

  public ScreenWrapperFactory(NavigationScreenModule module) {
    this.module = module;
  }

  @Override
  public BavStatusWorker get() {
    return provide(module);
  }

  public static ScreenWrapperFactory create(NavigationScreenModule module) {
    return new ScreenWrapperFactory(module);
  }

  /**
   * Non-null is enforced here: a null from the module throws NullPointerException.
   */
  public static BavStatusWorker provide(NavigationScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createBavStatusWorker());
  }
}
