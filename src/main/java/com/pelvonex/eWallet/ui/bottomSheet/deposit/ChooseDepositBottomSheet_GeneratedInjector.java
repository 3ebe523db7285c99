/*
 * Hilt entry point in the fragment component; its single inject method fills the injected members
 * of a ChooseDepositBottomSheet when Hilt_ChooseDepositBottomSheet.injectOnce calls it.
 */
package com.pelvonex.eWallet.ui.bottomSheet.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChooseDepositBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseDepositBottomSheet_GeneratedInjector {
  void inject(ChooseDepositBottomSheet chooseDepositBottomSheet);
}
