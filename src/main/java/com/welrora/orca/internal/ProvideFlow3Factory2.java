/*
 * Supplies NetworkService for injection by reading a NetworkEnvironment from its provider and
 * passing it to StateModule.provideFlow3. The static provideFlow3 and create let a component
 * either call the module directly or keep this factory.
 */
package com.welrora.orca.internal;

import com.welrora.networking.NetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NetworkService from StateModule for a given NetworkEnvironment; the metadata and NFC picture
 * steps both take a NetworkService.
 */
public final class ProvideFlow3Factory2 implements Factory<NetworkService> {
  private final StateModule module;

  private final Provider<NetworkEnvironment> arg1Provider;

  public ProvideFlow3Factory2(StateModule module, Provider<NetworkEnvironment> arg1Provider) {
    this.module = module;
    this.arg1Provider = arg1Provider;
  }

  public static NetworkService provideFlow3(StateModule instance, NetworkEnvironment arg1) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow3(arg1));
  }

  public static ProvideFlow3Factory2 create(StateModule module,
      Provider<NetworkEnvironment> arg1Provider) {
    return new ProvideFlow3Factory2(module, arg1Provider);
  }

  @Override
  public NetworkService get() {
    return provideFlow3(module, arg1Provider.get());
  }
}
