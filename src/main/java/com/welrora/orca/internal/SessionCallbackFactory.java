/*
 * Dagger factory yielding the Function0 that FlowPredicateFactory.createOcraCheck builds from an
 * OcraConfiguration and a FlowContext. Both are resolved again on every get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SessionCallbackFactory implements Factory<Function0> {
  private final FlowPredicateFactory module;

  private final Provider<OcraConfiguration> ocraCheckProvider;

  /**
   * Named flavorProvider; it supplies the FlowContext that is passed second.
   */
  private final Provider<FlowContext> flavorProvider;

  public SessionCallbackFactory(FlowPredicateFactory module, Provider<OcraConfiguration> ocraCheckProvider,
      Provider<FlowContext> flavorProvider) {
    this.module = module;
    this.ocraCheckProvider = ocraCheckProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public Function0 get() {
    return provideCallback(module, ocraCheckProvider.get(), flavorProvider.get());
  }

  public static SessionCallbackFactory create(FlowPredicateFactory module,
      Provider<OcraConfiguration> ocraCheckProvider, Provider<FlowContext> flavorProvider) {
    return new SessionCallbackFactory(module, ocraCheckProvider, flavorProvider);
  }

  public static Function0 provideCallback(FlowPredicateFactory module, OcraConfiguration ocraCheck,
      FlowContext flavor) {
    // A null function from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.createOcraCheck(ocraCheck, flavor));
  }
}
