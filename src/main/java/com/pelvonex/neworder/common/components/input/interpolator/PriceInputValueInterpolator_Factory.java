/*
 * Builds PriceInputValueInterpolator objects that mix caller-supplied values with injected ones.
 * create() takes the min and max bounds and the step rules at call time and adds a value formatter
 * and a dispatcher provider taken from its two providers. It forwards all five values to
 * newInstance. The matching _Factory_Impl exposes this through the interpolator's own Factory
 * interface.
 */
package com.pelvonex.neworder.common.components.input.interpolator;

import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PriceInputValueInterpolator_Factory {
  private Provider<IValueFormatter> formatterProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public PriceInputValueInterpolator_Factory(Provider<IValueFormatter> formatterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public PriceInputValueInterpolator create(BigDecimal min, BigDecimal max,
      List stepRules) {
    // Both providers are resolved again on each create(), so whether interpolators share a
    // formatter or dispatcher depends on how those are bound.
    return newInstance(min, max, stepRules, formatterProvider.get(), dispatcherProvider.get());
  }

  public static PriceInputValueInterpolator newInstance(BigDecimal min, BigDecimal max,
      List stepRules, IValueFormatter formatter, DispatcherProvider dispatcherProvider) {
    return new PriceInputValueInterpolator(min, max, stepRules, formatter, dispatcherProvider);
  }
}
