package com.pelvonex.eWallet.ui.exchange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExchangeFragment_MembersInjector implements MembersInjector<ExchangeFragment> {

  /**
   * Direct field write: viewModelFactory must remain non-private and visible within this package.
   */
  public static void injectViewModelFactory(ExchangeFragment instance,
      ExchangeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
