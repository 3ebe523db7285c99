/*
 * Supplies the ErrorMapper2 that AppModule3 builds in createWebUrlFactory. The static method can
 * be called directly, without a factory instance.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ErrorMapper2 from AppModule3 with no dependencies. Every get() asks the module
 * again.
 */
public final class ProvideWebUrlFactoryFactory implements Factory<ErrorMapper2> {
  private final AppModule3 module;

  public ProvideWebUrlFactoryFactory(AppModule3 module) {
    this.module = module;
  }

  @Override
  public ErrorMapper2 get() {
    return provideWebUrlFactory(module);
  }

  public static ProvideWebUrlFactoryFactory create(AppModule3 module) {
    return new ProvideWebUrlFactoryFactory(module);
  }

  /**
   * A null from createWebUrlFactory throws NullPointerException here rather than reaching
   * consumers.
   */
  public static ErrorMapper2 provideWebUrlFactory(AppModule3 module) {
    return Preconditions.checkNotNullFromProvides(module.createWebUrlFactory());
  }
}
