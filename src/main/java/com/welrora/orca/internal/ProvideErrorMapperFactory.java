/*
 * Dagger factory for ErrorMapper2. Each get() calls SelfieModule.createErrorMapper() again, and
 * checkNotNullFromProvides throws if that call returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideErrorMapperFactory implements Factory<ErrorMapper2> {
  private final SelfieModule module;

  public ProvideErrorMapperFactory(SelfieModule module) {
    this.module = module;
  }

  @Override
  public ErrorMapper2 get() {
    return provideErrorMapper(module);
  }

  public static ProvideErrorMapperFactory create(SelfieModule module) {
    return new ProvideErrorMapperFactory(module);
  }

  public static ErrorMapper2 provideErrorMapper(SelfieModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createErrorMapper());
  }
}
