package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Connection from OrcaModule2 and a FlowContext. Each get() fetches a FlowContext
 * and calls the module again.
 */
public final class ConnectionFactory implements Factory<Connection> {
  private final OrcaModule2 module;

  private final Provider<FlowContext> flavorComponentProvider;

  public ConnectionFactory(OrcaModule2 module, Provider<FlowContext> flavorComponentProvider) {
    this.module = module;
    this.flavorComponentProvider = flavorComponentProvider;
  }

  @Override
  public Connection get() {
    return provideConnection(module, flavorComponentProvider.get());
  }

  public static ConnectionFactory create(OrcaModule2 module, Provider<FlowContext> flavorComponentProvider) {
    return new ConnectionFactory(module, flavorComponentProvider);
  }

  /**
   * Static path for callers that already hold the FlowContext.
   */
  public static Connection provideConnection(OrcaModule2 module, FlowContext flavorComponent) {
    return (Connection) Preconditions.checkNotNullFromProvides(module.createConnection(flavorComponent));
  }
}
