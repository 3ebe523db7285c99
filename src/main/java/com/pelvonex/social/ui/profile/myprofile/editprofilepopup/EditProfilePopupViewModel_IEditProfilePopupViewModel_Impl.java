/*
 * Implements IEditProfilePopupViewModel by forwarding create, with its username and avatar type,
 * to EditProfilePopupViewModel_Factory.get, which supplies the injected dependencies.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup;

import com.pelvonex.designsystem.profit.components.AvatarType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EditProfilePopupViewModel_IEditProfilePopupViewModel_Impl implements EditProfilePopupViewModel.IEditProfilePopupViewModel {
  private EditProfilePopupViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build it and pass in the factory it
   * delegates to.
   */
  EditProfilePopupViewModel_IEditProfilePopupViewModel_Impl(EditProfilePopupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditProfilePopupViewModel create(String username, AvatarType avatarType) {
    return delegateFactory.get(username, avatarType);
  }
}
