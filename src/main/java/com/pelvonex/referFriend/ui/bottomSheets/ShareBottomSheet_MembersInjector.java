/*
 * Member injector for ShareBottomSheet; only its static helper does work, writing the given
 * assisted view-model factory into the sheet's shareBottomSheetFactory field.
 */
package com.pelvonex.referFriend.ui.bottomSheets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ShareBottomSheet_MembersInjector implements MembersInjector<ShareBottomSheet> {
  // This injector holds no provider; only the static field setter is available.
  @Override
  public void injectMembers(ShareBottomSheet instance) {
    throw new UnsupportedOperationException();
  }

  // Plain field assignment with no null check, so a null viewModel leaves the field null.
  public static void injectShareBottomSheetFactory(ShareBottomSheet instance,
      ShareBottomSheetViewModel.IShareBottomSheetViewModel viewModel) {
    instance.shareBottomSheetFactory = viewModel;
  }
}
