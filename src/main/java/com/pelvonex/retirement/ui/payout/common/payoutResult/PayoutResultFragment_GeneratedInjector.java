package com.pelvonex.retirement.ui.payout.common.payoutResult;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface PayoutResultFragment_GeneratedInjector {
  /**
   * Called from injectIfNecessary, which its flag limits to one call per fragment.
   */
  void injectFragment(PayoutResultFragment payoutResultFragment);
}
