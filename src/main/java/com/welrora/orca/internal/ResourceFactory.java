/*
 * Supplies ErrorMapper2 from AppModule3.createResource with no dependencies. Every get() calls the
 * module anew, and a null result throws in checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceFactory implements Factory<ErrorMapper2> {
  private final AppModule3 module;

  public ResourceFactory(AppModule3 module) {
    this.module = module;
  }

  public static ResourceFactory create(AppModule3 module) {
    return new ResourceFactory(module);
  }

  public static ErrorMapper2 provide(AppModule3 module) {
    return (ErrorMapper2) Preconditions.checkNotNullFromProvides(module.createResource());
  }

  @Override
  public ErrorMapper2 get() {
    return provide(module);
  }
}
