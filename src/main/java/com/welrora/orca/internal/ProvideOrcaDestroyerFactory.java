/*
 * Resolves a ResultListener2 and hands it to ActivityModule.provideOrcaDestroyer to supply an
 * OrcaDestroyer. The listener is used raw, with no type argument, so this factory places no limit
 * on which result type it accepts. get calls the static provideOrcaDestroyer every time, and that
 * method throws NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module here is an ActivityModule, which also backs ProvideFunction0Factory; OrcaDestroyer is
 * built from a ResultListener2.
 */
public final class ProvideOrcaDestroyerFactory implements Factory<OrcaDestroyer> {
  private final ActivityModule module;

  private final Provider<ResultListener2> arg1Provider;

  public ProvideOrcaDestroyerFactory(ActivityModule module,
      Provider<ResultListener2> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static OrcaDestroyer provideOrcaDestroyer(ActivityModule instance, ResultListener2 arg1) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrcaDestroyer(arg1));
  }

  public static ProvideOrcaDestroyerFactory create(ActivityModule module,
      Provider<ResultListener2> arg1Provider) {
    return new ProvideOrcaDestroyerFactory(module, arg1Provider);
  }

  @Override
  public OrcaDestroyer get() {
    return provideOrcaDestroyer(module, arg1Provider.get());
  }
}
