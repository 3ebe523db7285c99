/*
 * Dagger factory for the summary state mapper, whose only dependency is a string formatter.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToWithdrawalSummaryState_Factory implements Factory<MapToWithdrawalSummaryState> {
  /**
   * Read on every get(), so each mapper built receives whatever the formatter binding yields at
   * that moment.
   */
  private final Provider<IStringFormatter> formatterProvider;

  public MapToWithdrawalSummaryState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapToWithdrawalSummaryState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Builds the mapper directly from a formatter instance; get() delegates here.
   */
  public static MapToWithdrawalSummaryState newInstance(IStringFormatter formatter) {
    return new MapToWithdrawalSummaryState(formatter);
  }
}
