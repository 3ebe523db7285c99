/*
 * Supplies KycOptions by resolving an AnalyticsDispatcher on each get() and passing it to
 * OrcaModule.createKycOptions through the static provide. Nothing is cached, and a null result
 * throws a NullPointerException from checkNotNullFromProvides rather than reaching the caller.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessorFactory4 implements Factory<KycOptions> {
  private final OrcaModule module;

  private final Provider<AnalyticsDispatcher> dispatcherProvider;

  public ProcessorFactory4(OrcaModule module, Provider<AnalyticsDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static KycOptions provide(OrcaModule module, AnalyticsDispatcher dispatcher) {
    return (KycOptions) Preconditions.checkNotNullFromProvides(module.createKycOptions(dispatcher));
  }

  public static ProcessorFactory4 create(OrcaModule module, Provider<AnalyticsDispatcher> dispatcherProvider) {
    return new ProcessorFactory4(module, dispatcherProvider);
  }

  @Override
  public KycOptions get() {
    return provide(module, dispatcherProvider.get());
  }
}
