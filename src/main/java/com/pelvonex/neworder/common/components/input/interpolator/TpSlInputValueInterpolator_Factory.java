/*
 * Builds TpSlInputValueInterpolator objects from caller-given min, max, pips and step rules, plus
 * a value formatter and a dispatcher provider taken from its providers. create() resolves both
 * providers on each call, and newInstance forwards the six values to the constructor in that
 * order.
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
public final class TpSlInputValueInterpolator_Factory {
  private Provider<IValueFormatter> formatterProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public TpSlInputValueInterpolator create(BigDecimal min, BigDecimal max, BigDecimal pips,
      List stepRules) {
    return newInstance(min, max, pips, stepRules, formatterProvider.get(), dispatcherProvider.get());
  }

  /**
   * The bounds and pips are all BigDecimal, so swapping them still compiles; callers must keep the
   * min, max, pips order.
   */
  public static TpSlInputValueInterpolator newInstance(BigDecimal min, BigDecimal max,
      BigDecimal pips, List stepRules, IValueFormatter formatter,
      DispatcherProvider dispatcherProvider) {
    return new TpSlInputValueInterpolator(min, max, pips, stepRules, formatter, dispatcherProvider);
  }
}
