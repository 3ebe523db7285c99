/*
 * Implements the bottom-sheet view model's nested factory interface by forwarding the share data
 * and profile link to ShareProfileBottomSheetViewModel_Factory.get.
 */
package com.pelvonex.social.ui.profile.share.bottomsheet;

import com.pelvonex.social.ui.profile.share.ShareProfileData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShareProfileBottomSheetViewModel_IShareProfileBottomSheetViewModel_Impl implements ShareProfileBottomSheetViewModel.IShareProfileBottomSheetViewModel {
  private ShareProfileBottomSheetViewModel_Factory delegateFactory;

  ShareProfileBottomSheetViewModel_IShareProfileBottomSheetViewModel_Impl(
      ShareProfileBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareProfileBottomSheetViewModel create(ShareProfileData shareProfileData,
      String profileLink) {
    // Pure delegation: each call yields a new view model, and null arguments are passed through
    // unchecked.
    return delegateFactory.get(shareProfileData, profileLink);
  }
}
