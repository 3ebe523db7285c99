/*
 * Declares the method that the fragment component implements to inject members into an
 * IbanDefinitionBottomSheet; Hilt_IbanDefinitionBottomSheet.inject() casts the component to this
 * interface and calls it.
 */
package com.pelvonex.eWallet.ui.bottomSheet.externalTransfer.iban;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IbanDefinitionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IbanDefinitionBottomSheet_GeneratedInjector {
  void injectIbanDefinitionBottomSheet(IbanDefinitionBottomSheet bottomSheet);
}
