package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Connection from KycModule and a FlavorComponent. Each get() fetches a FlavorComponent
 * and calls the module again.
 */
public final class ConnectionFactory implements Factory<Connection> {
  private final KycModule module;

  private final Provider<FlavorComponent> flavorComponentProvider;

  public ConnectionFactory(KycModule module, Provider<FlavorComponent> flavorComponentProvider) {
    this.module = module;
    this.flavorComponentProvider = flavorComponentProvider;
  }

  @Override
  public Connection get() {
    return provideConnection(module, flavorComponentProvider.get());
  }

  public static ConnectionFactory create(KycModule module, Provider<FlavorComponent> flavorComponentProvider) {
    return new ConnectionFactory(module, flavorComponentProvider);
  }

  /**
   * Static path for callers that already hold the FlavorComponent.
   */
  public static Connection provideConnection(KycModule module, FlavorComponent flavorComponent) {
    return (Connection) Preconditions.d(module.createConnection(flavorComponent));
  }
}
