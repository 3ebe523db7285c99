package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the WebUrlFactory from AppModule3 with no dependencies. Every get() asks the module
 * again.
 */
public final class ProvideWebUrlFactoryFactory implements Factory<WebUrlFactory> {
  private final AppModule3 module;

  public ProvideWebUrlFactoryFactory(AppModule3 module) {
    this.module = module;
  }

  @Override
  public WebUrlFactory get() {
    return provideWebUrlFactory(module);
  }

  public static ProvideWebUrlFactoryFactory create(AppModule3 module) {
    return new ProvideWebUrlFactoryFactory(module);
  }

  public static WebUrlFactory provideWebUrlFactory(AppModule3 module) {
    return Preconditions.checkNotNullFromProvides(module.createWebUrlFactory());
  }
}
