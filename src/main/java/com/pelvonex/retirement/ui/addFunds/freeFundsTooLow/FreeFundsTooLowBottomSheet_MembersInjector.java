package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FreeFundsTooLowBottomSheet_MembersInjector implements MembersInjector<FreeFundsTooLowBottomSheet> {
  /**
   * Assigns the field directly, so viewModelFactory must not be private in
   * FreeFundsTooLowBottomSheet.
   */
  public static void injectViewModelFactory(FreeFundsTooLowBottomSheet instance,
      FreeFundsTooLowBottomSheetViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
