/*
 * Declares the hook that the fragment component uses to inject ChooseTransferTypeBottomSheet. The
 * base class casts its component to this interface in inject().
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseTransferTypeBottomSheet.class
)
public interface ChooseTransferTypeBottomSheet_GeneratedInjector {
  void injectChooseTransferTypeBottomSheet(
      ChooseTransferTypeBottomSheet chooseTransferTypeBottomSheet);
}
