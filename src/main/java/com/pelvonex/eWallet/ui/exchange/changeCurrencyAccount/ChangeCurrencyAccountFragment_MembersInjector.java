package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeCurrencyAccountFragment_MembersInjector implements MembersInjector<ChangeCurrencyAccountFragment> {
  @Override
  public void injectMembers(ChangeCurrencyAccountFragment instance) {
    // No provider is held here; the factory is set through injectFactory.
  }

  /**
   * Injects the value for {@link ChangeCurrencyAccountFragment#factory}.
   */
  public static void injectViewModelFactory(ChangeCurrencyAccountFragment instance,
      ChangeCurrencyAccountViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
