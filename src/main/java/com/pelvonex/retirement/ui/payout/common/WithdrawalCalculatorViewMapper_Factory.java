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
  private Provider<MapToPayoutDataState> stateProvider;

  private Provider<IStringFormatter> formatterProvider;

  @Override
  public WithdrawalCalculatorViewMapper get() {
    // Both providers are read on every get(), in the constructor's order: state mapper first, then
    // formatter. Swapping them here breaks the call.
    return newInstance(stateProvider.get(), formatterProvider.get());
  }

  public static WithdrawalCalculatorViewMapper newInstance(MapToPayoutDataState state,
      IStringFormatter formatter) {
    return new WithdrawalCalculatorViewMapper(state, formatter);
  }
}
