/*
 * Entry point in FragmentComponent through which the base class's inject call has Hilt fill the
 * bottom sheet's injected members.
 */
package com.pelvonex.save.ui.save.bottomsheet.withdrawalFullInProgress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WithdrawalFullInProgressBottomSheet.class
)
@GeneratedEntryPoint
public interface WithdrawalFullInProgressBottomSheet_GeneratedInjector {
  /**
   * Reached only through the base class's inject, which the injected flag limits to once.
   */
  void inject(WithdrawalFullInProgressBottomSheet fragment);
}
