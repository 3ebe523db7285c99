/*
 * Exposes CdrNetworkModule's NetworkService as a Factory. Because the module always throws, both
 * get() and provideNetworkService pass its IllegalStateException on, and the null check is never
 * reached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdrNetworkModuleFactory implements Factory<NetworkService> {
  private final CdrNetworkModule module;

  public CdrNetworkModuleFactory(CdrNetworkModule module) {
    this.module = module;
  }

  public static CdrNetworkModuleFactory create(CdrNetworkModule module) {
    return new CdrNetworkModuleFactory(module);
  }

  public static NetworkService provideNetworkService(CdrNetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.createNetworkService());
  }

  @Override
  public NetworkService get() {
    return provideNetworkService(module);
  }
}
