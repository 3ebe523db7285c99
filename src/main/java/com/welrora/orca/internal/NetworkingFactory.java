/*
 * Dagger factory for Networking: get() and the static provide share one path into the module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Networking that CdrDependencies.provideNetworking builds. Each get() calls the
 * module again.
 */
public final class NetworkingFactory implements Factory<Networking> {
  private final CdrDependencies module;

  public NetworkingFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public Networking get() {
    return provide(this.module);
  }

  public static NetworkingFactory create(CdrDependencies module) {
    return new NetworkingFactory(module);
  }

  public static Networking provide(CdrDependencies instance) {
    // Throws if provideNetworking returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworking());
  }
}
