/*
 * Dagger factory that builds a Destination through OrcaModule2.createDestination. It takes a
 * TinFlowSkipChecker and a KycTinConfigProvider from their providers. Nothing is cached, so each
 * get() asks both providers again and calls the module anew, and a scoped result can only come
 * from the providers themselves.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Destination needs a TinFlowSkipChecker and a KycTinConfigProvider, the latter being the type
 * KycFlowRepositoryFactory supplies.
 */
public final class DestinationFactory2 implements Factory<Destination> {
  private final OrcaModule2 module;

  private final Provider<TinFlowSkipChecker> tinFlowSkipCheckerProvider;

  private final Provider<KycTinConfigProvider> kycFlowRepositoryProvider;

  public DestinationFactory2(OrcaModule2 module, Provider<TinFlowSkipChecker> tinFlowSkipCheckerProvider,
      Provider<KycTinConfigProvider> kycFlowRepositoryProvider) {
    this.module = module;
    this.tinFlowSkipCheckerProvider = tinFlowSkipCheckerProvider;
    this.kycFlowRepositoryProvider = kycFlowRepositoryProvider;
  }

  @Override
  public Destination get() {
    return provideDestination(module, tinFlowSkipCheckerProvider.get(), kycFlowRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it is kept as a static entry point.
   */
  public static DestinationFactory2 create(OrcaModule2 module,
      Provider<TinFlowSkipChecker> tinFlowSkipCheckerProvider,
      Provider<KycTinConfigProvider> kycFlowRepositoryProvider) {
    return new DestinationFactory2(module, tinFlowSkipCheckerProvider, kycFlowRepositoryProvider);
  }

  public static Destination provideDestination(OrcaModule2 instance,
      TinFlowSkipChecker tinFlowSkipChecker, KycTinConfigProvider kycFlowRepository) {
    // checkNotNullFromProvides throws a NullPointerException when createDestination returns null,
    // so callers never receive a null Destination.
    return Preconditions.checkNotNullFromProvides(instance.createDestination(tinFlowSkipChecker, kycFlowRepository));
  }
}
