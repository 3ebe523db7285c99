package com.pelvonex.eWallet.ui.dataConfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EWalletDataConfirmationFragment_MembersInjector implements MembersInjector<EWalletDataConfirmationFragment> {

  /**
   * Assigns the fragment field directly, so viewModelFactory must stay non-private and visible
   * within this package.
   */
  public static void injectViewModelFactory(EWalletDataConfirmationFragment instance,
      EWalletDataConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
