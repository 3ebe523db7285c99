/*
 * Hilt entry point, installed in the fragment component, that
 * Hilt_CreateAccountFailureBottomSheet.inject casts its component to in order to inject
 * CreateAccountFailureBottomSheet.
 */
package com.pelvonex.eWallet.ui.bottomSheet.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAccountFailureBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateAccountFailureBottomSheet_GeneratedInjector {
  void inject(CreateAccountFailureBottomSheet createAccountFailureBottomSheet);
}
