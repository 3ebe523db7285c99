package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an untyped Function0 from AppComponent4.provideCallback; nothing here fixes what the
 * callback returns.
 */
public final class ProvideFunction0Factory implements Factory<Function0> {
  private final AppComponent4 module;

  public ProvideFunction0Factory(AppComponent4 module) {
    this.module = module;
  }

  public static ProvideFunction0Factory create(AppComponent4 module) {
    return new ProvideFunction0Factory(module);
  }

  public static Function0 provideFunction0(AppComponent4 instance) {
    return Preconditions.d(instance.provideCallback());
  }

  @Override
  public Function0 get() {
    return provideFunction0(module);
  }
}
