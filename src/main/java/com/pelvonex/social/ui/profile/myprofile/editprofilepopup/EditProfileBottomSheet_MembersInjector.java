/*
 * Sets the two injected fields of EditProfileBottomSheet through static methods, each of which
 * writes its argument straight into the matching field of the given instance.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileBottomSheet_MembersInjector implements MembersInjector<EditProfileBottomSheet> {
  @Override
  public void injectMembers(EditProfileBottomSheet instance) {
    // No providers are held here; injection goes through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAlertPresenterFactory(EditProfileBottomSheet instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectEditProfileFactory(EditProfileBottomSheet instance,
      EditProfilePopupViewModel.IEditProfilePopupViewModel viewModel) {
    // The field named editProfileFactory takes an IEditProfilePopupViewModel, whose create method
    // builds the view model from a username and an avatar type.
    instance.editProfileFactory = viewModel;
  }
}
