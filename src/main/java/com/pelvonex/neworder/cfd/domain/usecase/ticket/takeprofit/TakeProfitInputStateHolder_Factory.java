/*
 * Factory for TakeProfitInputStateHolder that mixes caller values with injected ones: the
 * take-profit config and a BigDecimal reference come in at call time, while the interpolator
 * factory and error-text builder come from providers. It does not implement Factory, because get()
 * needs those two runtime arguments. TakeProfitInputStateHolder_Factory_Impl forwards its create()
 * calls here.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit;

import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig;
import com.pelvonex.neworder.common.components.input.interpolator.TpSlInputValueInterpolator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TakeProfitInputStateHolder_Factory {
  private final Provider<TpSlInputValueInterpolator.Factory> interpolatorFactoryProvider;

  private final Provider<CreateTakeProfitInputErrorText> errorTextProvider;

  public TakeProfitInputStateHolder_Factory(
      Provider<TpSlInputValueInterpolator.Factory> interpolatorFactoryProvider,
      Provider<CreateTakeProfitInputErrorText> errorTextProvider) {
    this.interpolatorFactoryProvider = interpolatorFactoryProvider;
    this.errorTextProvider = errorTextProvider;
  }

  public TakeProfitInputStateHolder get(TakeProfitConfig config, BigDecimal reference) {
    // Caller arguments go first, then a fresh value from each provider, matching the constructor's
    // parameter order; a new holder is built on every call.
    return newInstance(config, reference, interpolatorFactoryProvider.get(), errorTextProvider.get());
  }

  public static TakeProfitInputStateHolder newInstance(TakeProfitConfig config,
      BigDecimal reference, TpSlInputValueInterpolator.Factory interpolatorFactory,
      CreateTakeProfitInputErrorText errorText) {
    return new TakeProfitInputStateHolder(config, reference, interpolatorFactory, errorText);
  }
}
