/*
 * Entry point in the fragment component; the base class casts its component to this interface and
 * calls the single method to inject the sheet's fields on first attach.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.pendingorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PendingOrdersBottomSheet.class
)
public interface PendingOrdersBottomSheet_GeneratedInjector {
  void injectPendingOrdersBottomSheet(PendingOrdersBottomSheet pendingOrdersBottomSheet);
}
