package com.pelvonex.eWallet.ui.exchange.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExchangeConfirmationFragment_MembersInjector implements MembersInjector<ExchangeConfirmationFragment> {
  @Override
  public void injectMembers(ExchangeConfirmationFragment instance) {
    // No provider is held here; the factory is set through injectFactory.
  }

  /**
   * Injects the value for {@link ExchangeConfirmationFragment#factory}.
   */
  public static void injectViewModelFactory(ExchangeConfirmationFragment instance,
      ExchangeConfirmationViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
