/*
 * Implements SizeInputValueInterpolator.Factory by handing all five caller arguments, formatter
 * included, straight to the delegate factory, which adds the injected dispatcher provider.
 */
package com.pelvonex.neworder.common.components.input.interpolator;

import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class SizeInputValueInterpolator_Factory_Impl implements SizeInputValueInterpolator.Factory {
  private SizeInputValueInterpolator_Factory delegateFactory;

  @Override
  public SizeInputValueInterpolator create(BigDecimal min, BigDecimal max, BigDecimal step,
      int precision, IValueFormatter formatter) {
    return delegateFactory.create(min, max, step, precision, formatter);
  }
}
