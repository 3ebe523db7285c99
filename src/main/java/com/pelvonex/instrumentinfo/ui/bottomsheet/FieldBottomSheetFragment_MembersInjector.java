/*
 * Holds the member injection for FieldBottomSheetFragment, whose one injected field is the
 * assisted view model factory.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FieldBottomSheetFragment_MembersInjector implements MembersInjector<FieldBottomSheetFragment> {
  @Override
  public void injectMembers(FieldBottomSheetFragment instance) {
    // The field is set through the static injectViewModelFactory.
  }

  /**
   * Writes the factory straight into the fragment's viewModelFactory field, so that field has to
   * stay visible to this package.
   */
  public static void injectViewModelFactory(FieldBottomSheetFragment instance,
      FieldBottomSheetViewModel.IFieldBottomSheetViewModel viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
