package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ProofOfAddressViewModel from DocumentComponentFactory and an OutboundChannel. Each get() resolves
 * the channel again and asks the module for a view model.
 */
public final class ProofOfAddressViewModelFactory implements Factory<ProofOfAddressViewModel> {
  private final DocumentComponentFactory module;

  private final Provider<OutboundChannel> navigatorProvider;

  public ProofOfAddressViewModelFactory(DocumentComponentFactory module, Provider<OutboundChannel> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProofOfAddressViewModel get() {
    return provideProofOfAddressViewModel(module, navigatorProvider.get());
  }

  public static ProofOfAddressViewModelFactory create(DocumentComponentFactory module,
      Provider<OutboundChannel> navigatorProvider) {
    return new ProofOfAddressViewModelFactory(module, navigatorProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ProofOfAddressViewModel provideProofOfAddressViewModel(DocumentComponentFactory module,
      OutboundChannel outboundNavigator) {
    return Preconditions.checkNotNullFromProvides(module.createProofOfAddressViewModel(outboundNavigator));
  }
}
