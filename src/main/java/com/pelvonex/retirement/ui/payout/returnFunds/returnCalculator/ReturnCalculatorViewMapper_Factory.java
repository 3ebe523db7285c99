/*
 * Dagger factory for ReturnCalculatorViewMapper: get reads a MapToPayoutDataState and an
 * IStringFormatter from their providers on each call and hands them to newInstance, which calls
 * the constructor, so every get returns a new mapper.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.retirement.ui.payout.common.MapToPayoutDataState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReturnCalculatorViewMapper_Factory implements Factory<ReturnCalculatorViewMapper> {
  private final Provider<MapToPayoutDataState> stateProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public ReturnCalculatorViewMapper_Factory(Provider<MapToPayoutDataState> stateProvider, Provider<IStringFormatter> formatterProvider) {
    this.stateProvider = stateProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ReturnCalculatorViewMapper get() {
    // Providers are read here, not in the constructor, so the factory can exist before its
    // dependencies are built.
    return newInstance(stateProvider.get(), formatterProvider.get());
  }

  // Static so code that already holds both dependencies can build a mapper without any providers.
  public static ReturnCalculatorViewMapper newInstance(MapToPayoutDataState state,
      IStringFormatter formatter) {
    return new ReturnCalculatorViewMapper(state, formatter);
  }
}
