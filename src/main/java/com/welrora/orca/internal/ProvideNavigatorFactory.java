/*
 * Dagger factory that turns a KycSession into an Observer2 through OrcaModule.asNavigator. The
 * session is read from its provider at every get(), so each call works on whatever session the
 * provider returns at that moment.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Factory<Observer2> {
  private final OrcaModule module;

  private final Provider<KycSession> sessionProvider;

  public ProvideNavigatorFactory(OrcaModule module, Provider<KycSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Observer2 get() {
    return provideNavigator(module, sessionProvider.get());
  }

  public static ProvideNavigatorFactory create(OrcaModule module,
      Provider<KycSession> sessionProvider) {
    return new ProvideNavigatorFactory(module, sessionProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if asNavigator returns null.
   */
  public static Observer2 provideNavigator(OrcaModule instance, KycSession baseSession) {
    return Preconditions.checkNotNullFromProvides(instance.asNavigator(baseSession));
  }
}
