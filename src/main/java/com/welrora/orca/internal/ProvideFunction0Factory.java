/*
 * Supplies a raw kotlin Function0 without any dependencies by calling
 * ActivityModule.provideCallback on every get. Because the type is raw, invoke returns Object and
 * callers must cast the result. A null from the module throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the Function0 of ActivityModule.provideCallback, which gives the activity's context.
 */
public final class ProvideFunction0Factory implements Factory<Function0> {
  private final ActivityModule module;

  public ProvideFunction0Factory(ActivityModule module) {
    this.module = module;
  }

  public static ProvideFunction0Factory create(ActivityModule module) {
    return new ProvideFunction0Factory(module);
  }

  public static Function0 provideFunction0(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback());
  }

  @Override
  public Function0 get() {
    return provideFunction0(module);
  }
}
