/*
 * Dagger factory for the Observer2 view navigator. On each get() it takes the NFC navigation
 * coordinator from its provider and passes it to OrcaModule2.provideViewNavigator.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NFC screens' view navigator.
 */
public final class NfcControllerFactory implements Factory<Observer2> {
  private final OrcaModule2 module;

  private final Provider<NfcNavigationCoordinator2> flowCoordinatorProvider;

  public NfcControllerFactory(OrcaModule2 module, Provider<NfcNavigationCoordinator2> flowCoordinatorProvider) {
    this.module = module;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public Observer2 get() {
    // The coordinator provider is read on each call, so the navigator gets whatever instance that
    // provider hands out at that moment.
    return provide(module, flowCoordinatorProvider.get());
  }

  public static NfcControllerFactory create(OrcaModule2 module, Provider<NfcNavigationCoordinator2> flowCoordinatorProvider) {
    return new NfcControllerFactory(module, flowCoordinatorProvider);
  }

  public static Observer2 provide(OrcaModule2 instance, NfcNavigationCoordinator2 flowCoordinator) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewNavigator(flowCoordinator));
  }
}
