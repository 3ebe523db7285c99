/*
 * Builds a ControllerState by taking a ControllerStateSource from its provider and handing it to
 * ControllerModule.provideControllerState. The source is fetched again on every get(), so whether
 * two states share one source depends on how stateSourceProvider is scoped.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerStateFactory implements Factory<ControllerState> {
  private final ControllerModule source;

  private final Provider<ControllerStateSource> stateSourceProvider;

  public ControllerStateFactory(ControllerModule source, Provider<ControllerStateSource> stateSourceProvider) {
    this.source = source;
    this.stateSourceProvider = stateSourceProvider;
  }

  public static ControllerStateFactory create(ControllerModule source, Provider<ControllerStateSource> stateSourceProvider) {
    return new ControllerStateFactory(source, stateSourceProvider);
  }

  public static ControllerState provideControllerState(ControllerModule instance, ControllerStateSource stateSource) {
    // Throws NullPointerException when the module returns null instead of a state.
    return Preconditions.checkNotNullFromProvides(instance.provideControllerState(stateSource));
  }

  @Override
  public ControllerState get() {
    return provideControllerState(source, stateSourceProvider.get());
  }
}
