package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PermissionRequester that ActivityModule.providePermissionRequester builds. Each
 * get() calls the module again.
 */
public final class PermissionRequesterFactory implements Factory<PermissionRequester> {
  private final ActivityModule module;

  public PermissionRequesterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionRequester get() {
    return provide(this.module);
  }

  public static PermissionRequesterFactory create(ActivityModule module) {
    return new PermissionRequesterFactory(module);
  }

  public static PermissionRequester provide(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRequester());
  }
}
