package com.welrora.orca.internal;

import android.content.Context;
import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity as the context to resolve resources with; nothing is cached.
 */
public final class AuthenticationFactory implements Factory<Function0<Context>> {
  private final ActivityModule module;

  public AuthenticationFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Function0<Context> get() {
    return provide(module);
  }

  public static AuthenticationFactory create(ActivityModule module) {
    return new AuthenticationFactory(module);
  }

  public static Function0<Context> provide(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback());
  }
}
