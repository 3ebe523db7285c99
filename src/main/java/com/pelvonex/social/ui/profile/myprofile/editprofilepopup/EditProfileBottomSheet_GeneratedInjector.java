/*
 * Hilt entry point installed in the fragment component; Hilt_EditProfileBottomSheet casts its
 * generated component to this interface and calls injectFragment to fill the sheet's fields.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditProfileBottomSheet_GeneratedInjector {
  void injectFragment(EditProfileBottomSheet fragment);
}
