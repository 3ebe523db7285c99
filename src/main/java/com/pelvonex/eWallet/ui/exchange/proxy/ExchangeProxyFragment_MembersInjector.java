/*
 * Fills the viewModelFactory field of an ExchangeProxyFragment. injectMembers takes a factory from
 * the provider on each call and passes it to injectFactory, which assigns the field directly.
 */
package com.pelvonex.eWallet.ui.exchange.proxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExchangeProxyFragment_MembersInjector implements MembersInjector<ExchangeProxyFragment> {
  private final Provider<ExchangeProxyViewModel.Factory> factoryProvider;

  public ExchangeProxyFragment_MembersInjector(Provider<ExchangeProxyViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ExchangeProxyFragment instance) {
    // The provider is read on every call, so whether two fragments get the same factory depends on
    // how the provider is bound, not on this class.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ExchangeProxyFragment instance,
      ExchangeProxyViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Writes the same viewModelFactory field as injectFactory, so a later call of either method
   * replaces the value set by an earlier one.
   */
  public static void injectViewModelFactory(com.pelvonex.eWallet.ui.exchange.proxy.ExchangeProxyFragment instance, com.pelvonex.eWallet.ui.exchange.proxy.ExchangeProxyViewModel.Factory value) {
    instance.viewModelFactory = value;
  }
}
