/*
 * Declares the Hilt entry point through which FragmentComponent injects
 * ChangesConfirmedBottomSheet; the base class casts its component to this interface.
 */
package com.pelvonex.recurringPayments.ui.changesConfirmed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangesConfirmedBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangesConfirmedBottomSheet_GeneratedInjector {
  void inject(ChangesConfirmedBottomSheet changesConfirmedBottomSheet);
}
