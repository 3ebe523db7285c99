/*
 * Yields an NfcNavigationCoordinator2 by taking an OutboundChannel and an Android Context from
 * typed providers on every get() and passing both to OrcaModule2.createNfcHelper, with a null
 * check on what comes back.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NFC product's coordinator.
 */
public final class NfcHelperFactory implements Factory<NfcNavigationCoordinator2> {
  private final OrcaModule2 module;

  private final Provider<OutboundChannel> navigationChannelProvider;

  private final Provider<Context> contextProvider;

  public NfcHelperFactory(OrcaModule2 module, Provider<OutboundChannel> navigationChannelProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.navigationChannelProvider = navigationChannelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcNavigationCoordinator2 get() {
    // The channel is resolved before the context, matching createNfcHelper's parameter order.
    return provide(module, navigationChannelProvider.get(), contextProvider.get());
  }

  public static NfcHelperFactory create(OrcaModule2 module, Provider<OutboundChannel> navigationChannelProvider, Provider<Context> contextProvider) {
    return new NfcHelperFactory(module, navigationChannelProvider, contextProvider);
  }

  /**
   * Also usable without the factory: pass the module, channel and context directly; a null result
   * throws NullPointerException.
   */
  public static NfcNavigationCoordinator2 provide(OrcaModule2 instance, OutboundChannel navigationChannel, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createNfcHelper(navigationChannel, context));
  }
}
