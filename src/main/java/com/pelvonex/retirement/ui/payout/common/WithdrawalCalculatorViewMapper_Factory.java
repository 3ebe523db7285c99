/*
 * Builds WithdrawalCalculatorViewMapper objects from two injected providers: get() pulls one
 * MapToPayoutDataState and one IStringFormatter and passes them, in that order, to the static
 * newInstance(), which hands them to the mapper's constructor.
 */
package com.pelvonex.retirement.ui.payout.common;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalCalculatorViewMapper_Factory implements Factory<WithdrawalCalculatorViewMapper> {
  private final Provider<MapToPayoutDataState> stateProvider;

  private final Provider<IStringFormatter> formatterProvider;

  public WithdrawalCalculatorViewMapper_Factory(Provider<MapToPayoutDataState> stateProvider, Provider<IStringFormatter> formatterProvider) {
    this.stateProvider = stateProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public WithdrawalCalculatorViewMapper get() {
    // Both providers are asked again on every call, so whether mappers share their collaborators
    // depends on how those bindings are scoped, not on this factory.
    return newInstance(stateProvider.get(), formatterProvider.get());
  }

  public static WithdrawalCalculatorViewMapper newInstance(MapToPayoutDataState state,
      IStringFormatter formatter) {
    return new WithdrawalCalculatorViewMapper(state, formatter);
  }
}
