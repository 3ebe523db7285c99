/*
 * Dagger factory for NfcAnalytics that reads the flow context from a raw Provider on each get()
 * and passes it to NfcModule.provideNfcAnalytics.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcAnalytics that NfcModule.provideNfcAnalytics builds. Each get() calls the module
 * again.
 */
public final class NfcAnalyticsFactory implements Factory<NfcAnalytics> {
  private final NfcModule module;

  private final Provider flavorProvider;

  public NfcAnalyticsFactory(NfcModule module, Provider flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public NfcAnalytics get() {
    // The raw provider's value is cast here, so a value that is not a FlowContext throws
    // ClassCastException.
    return provide(this.module, (FlowContext) this.flavorProvider.get());
  }

  public static NfcAnalyticsFactory create(NfcModule module, Provider flavorProvider) {
    return new NfcAnalyticsFactory(module, flavorProvider);
  }

  public static NfcAnalytics provide(NfcModule instance, FlowContext flavor) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcAnalytics(flavor));
  }
}
