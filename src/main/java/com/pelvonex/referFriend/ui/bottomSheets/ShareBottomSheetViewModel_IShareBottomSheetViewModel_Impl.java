/*
 * Implements the view model's assisted-creation interface by forwarding each create(args) call to
 * a ShareBottomSheetViewModel_Factory, which adds the injected dependencies.
 */
package com.pelvonex.referFriend.ui.bottomSheets;

import com.pelvonex.referFriend.ui.bottomSheets.share.ShareLinkData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShareBottomSheetViewModel_IShareBottomSheetViewModel_Impl implements ShareBottomSheetViewModel.IShareBottomSheetViewModel {
  private ShareBottomSheetViewModel_Factory factory;

  @Override
  public ShareBottomSheetViewModel create(ShareLinkData args) {
    return factory.get(args);
  }
}
