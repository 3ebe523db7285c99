/*
 * Builds StopLossInputStateHolder objects. The stop-loss config and omdValue come with each call,
 * while the interpolator factory and error-text builder come from providers. It does not implement
 * Factory because get() needs arguments; StopLossInputStateHolder_Factory_Impl adapts it to the
 * StopLossInputStateHolder.Factory interface.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss;

import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig;
import com.pelvonex.neworder.common.components.input.interpolator.TpSlInputValueInterpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopLossInputStateHolder_Factory {
  private Provider<TpSlInputValueInterpolator.Factory> interpolatorFactoryProvider;

  private Provider<CreateStopLossInputErrorText> errorTextProvider;

  /**
   * Holds only the two provider-backed helpers; per-holder values are never stored here, so one
   * instance serves any number of configs.
   */
  public StopLossInputStateHolder_Factory(
      Provider<TpSlInputValueInterpolator.Factory> interpolatorFactoryProvider,
      Provider<CreateStopLossInputErrorText> errorTextProvider) {
    this.interpolatorFactoryProvider = interpolatorFactoryProvider;
    this.errorTextProvider = errorTextProvider;
  }

  /**
   * Call-time values go first, then one lookup from each provider. For example, two calls with
   * different configs give two holders with their own config and omdValue, and both providers are
   * resolved twice.
   */
  public StopLossInputStateHolder get(StopLossConfig config, BigDecimal omdValue) {
    return newInstance(config, omdValue, interpolatorFactoryProvider.get(), errorTextProvider.get());
  }

  /**
   * Keeps the constructor's order: the two call-time values, then the two injected helpers.
   */
  public static StopLossInputStateHolder newInstance(StopLossConfig config, BigDecimal omdValue,
      TpSlInputValueInterpolator.Factory interpolatorFactory,
      CreateStopLossInputErrorText errorText) {
    return new StopLossInputStateHolder(config, omdValue, interpolatorFactory, errorText);
  }
}
