package com.pelvonex.eWallet.ui.addCurrencyAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCurrencyAccountFragment_MembersInjector implements MembersInjector<AddCurrencyAccountFragment> {
  // Writes the field directly, so viewModelFactory on the fragment must stay non-private.
  public static void injectViewModelFactory(AddCurrencyAccountFragment instance,
      AddCurrencyAccountViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
