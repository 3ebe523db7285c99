/*
 * Implements SizeInputStateHolder.Factory by handing all five call-time arguments, unchanged and
 * in the same order, to SizeInputStateHolder_Factory, which adds the two formatters and the
 * interpolator factory before it builds the holder.
 */
package com.pelvonex.neworder.common.components.input.stateholder;

import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig;
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class SizeInputStateHolder_Factory_Impl implements SizeInputStateHolder.Factory {
  private final SizeInputStateHolder_Factory delegateFactory;

  SizeInputStateHolder_Factory_Impl(SizeInputStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SizeInputStateHolder create(BigDecimal initialValue, SizeInputConfig.Volume volumeConfig,
      SizeInputConfig.Amount amountConfig, boolean switchEnabled,
      SizeInputState.InputMode defaultInputMode) {
    return delegateFactory.create(initialValue, volumeConfig, amountConfig, switchEnabled, defaultInputMode);
  }
}
