package com.pelvonex.social.ui.profile.share.bottomsheet;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShareProfileBottomSheet_MembersInjector implements MembersInjector<ShareProfileBottomSheet> {
  public static void injectAlertPresenterFactory(ShareProfileBottomSheet instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  /**
   * Stores the assisted factory, not a view model instance.
   */
  public static void injectViewModel(ShareProfileBottomSheet instance,
      ShareProfileBottomSheetViewModel.IShareProfileBottomSheetViewModel shareProfileBottomSheetFactory) {
    instance.shareProfileBottomSheetFactory = shareProfileBottomSheetFactory;
  }
}
