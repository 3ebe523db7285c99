/*
 * Builds SizeInputValueInterpolator objects. Unlike the price variant, the caller passes the value
 * formatter along with min, max, step and an int precision, and only the dispatcher provider is
 * injected. create() resolves that provider, and newInstance calls the constructor with the
 * dispatcher last.
 */
package com.pelvonex.neworder.common.components.input.interpolator;

import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SizeInputValueInterpolator_Factory {
  private Provider<DispatcherProvider> dispatcherProvider;

  public SizeInputValueInterpolator create(BigDecimal min, BigDecimal max, BigDecimal step,
      int precision, IValueFormatter formatter) {
    return newInstance(min, max, step, precision, formatter, dispatcherProvider.get());
  }

  /**
   * Static path that takes every dependency explicitly, including the dispatcher provider.
   */
  public static SizeInputValueInterpolator newInstance(BigDecimal min, BigDecimal max,
      BigDecimal step, int precision, IValueFormatter formatter,
      DispatcherProvider dispatcherProvider) {
    return new SizeInputValueInterpolator(min, max, step, precision, formatter, dispatcherProvider);
  }
}
