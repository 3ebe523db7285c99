package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers; each get() calls AppModule3.createResource again.
 */
public final class ResourceFactory implements Factory<Resource2> {
  private final AppModule3 module;

  public ResourceFactory(AppModule3 module) {
    this.module = module;
  }

  public static ResourceFactory create(AppModule3 module) {
    return new ResourceFactory(module);
  }

  public static Resource2 provide(AppModule3 module) {
    return (Resource2) Preconditions.checkNotNullFromProvides(module.createResource());
  }

  @Override
  public Resource2 get() {
    return provide(module);
  }
}
