package com.pelvonex.save.ui.save.bottomsheet.withdrawalFullInProgress;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface WithdrawalFullInProgressBottomSheet_GeneratedInjector {
  /**
   * inject() calls this once, passing this fragment cast to the subclass.
   */
  void inject(WithdrawalFullInProgressBottomSheet fragment);
}
