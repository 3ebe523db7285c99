/*
 * A Hilt entry point installed in the fragment component. The bottom sheet's base class casts its
 * component to this interface and calls inject to fill its fields.
 */
package com.pelvonex.home.ui.bottomsheet.withdrawalFullInProgress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawalFullInProgressBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalFullInProgressBottomSheet_GeneratedInjector {
  void inject(WithdrawalFullInProgressBottomSheet withdrawalFullInProgressBottomSheet);
}
