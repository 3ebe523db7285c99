/*
 * Declares the method the fragment component uses to inject a FourthlineBankTransferFragment.
 * Hilt_FourthlineBankTransferFragment casts its component to this interface and calls inject.
 */
package com.pelvonex.fourthline.ui.bankTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FourthlineBankTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FourthlineBankTransferFragment_GeneratedInjector {
  void inject(FourthlineBankTransferFragment fourthlineBankTransferFragment);
}
