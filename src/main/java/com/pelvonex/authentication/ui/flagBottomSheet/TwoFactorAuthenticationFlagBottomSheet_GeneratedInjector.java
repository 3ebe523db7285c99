/*
 * Declares the fragment-component entry point to which
 * Hilt_TwoFactorAuthenticationFlagBottomSheet.inject casts its component in order to fill the
 * bottom sheet's fields.
 */
package com.pelvonex.authentication.ui.flagBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TwoFactorAuthenticationFlagBottomSheet.class
)
public interface TwoFactorAuthenticationFlagBottomSheet_GeneratedInjector {
  /**
   * Called at most once per bottom sheet instance, guarded by the injected flag.
   */
  void injectBottomSheet(TwoFactorAuthenticationFlagBottomSheet twoFactorAuthenticationFlagBottomSheet);
}
