/*
 * Fills the bottom sheet's factory field. injectMembers reads one value from the provider and
 * passes it to the static injectFactory, which assigns it directly.
 */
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
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFactory(FreeFundsTooLowBottomSheet instance,
      FreeFundsTooLowBottomSheetViewModel.Factory viewModelFactory) {
    // Writes the field with no check, so the field must be visible from this package, and whatever
    // the provider returned is stored as is.
    instance.factory = viewModelFactory;
  }
}
