package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FreeFundsTooLowBottomSheet_MembersInjector implements MembersInjector<FreeFundsTooLowBottomSheet> {
  private final Provider<FreeFundsTooLowBottomSheetViewModel.Factory> viewModelFactoryProvider;

  public FreeFundsTooLowBottomSheet_MembersInjector(
      Provider<FreeFundsTooLowBottomSheetViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FreeFundsTooLowBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private in
   * FreeFundsTooLowBottomSheet.
   */
  public static void injectViewModelFactory(FreeFundsTooLowBottomSheet instance,
      FreeFundsTooLowBottomSheetViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectFactory(com.pelvonex.retirement.ui.addFunds.freeFundsTooLow.FreeFundsTooLowBottomSheet instance, com.pelvonex.retirement.ui.addFunds.freeFundsTooLow.FreeFundsTooLowBottomSheetViewModel.Factory value) {
    instance.factory = value;
  }
}
