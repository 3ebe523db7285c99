/*
 * A Dagger factory for MapBalanceSummaryToAccountSummaryState. It holds providers for a logger, a
 * currency-to-flag mapper, a balance-error setter and a string formatter. get resolves them in
 * that order and hands them to newInstance, which calls the constructor with the same argument
 * order. create is the static way to build the factory from providers.
 */
package com.pelvonex.home.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.ISetBalanceError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapBalanceSummaryToAccountSummaryState_Factory implements Factory<MapBalanceSummaryToAccountSummaryState> {
  private Provider<ILogger> loggerProvider;

  /**
   * Like the other three providers, this one is resolved again on every get call.
   */
  private Provider<MapCurrencyToFlag> currencyToFlagProvider;

  private Provider<ISetBalanceError> balanceErrorProvider;

  private Provider<IStringFormatter> formatterProvider;

  public MapBalanceSummaryToAccountSummaryState_Factory(Provider<ILogger> loggerProvider,
      Provider<MapCurrencyToFlag> currencyToFlagProvider,
      Provider<ISetBalanceError> balanceErrorProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.loggerProvider = loggerProvider;
    this.currencyToFlagProvider = currencyToFlagProvider;
    this.balanceErrorProvider = balanceErrorProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MapBalanceSummaryToAccountSummaryState_Factory create(
      Provider<ILogger> loggerProvider, Provider<MapCurrencyToFlag> currencyToFlagProvider,
      Provider<ISetBalanceError> balanceErrorProvider,
      Provider<IStringFormatter> formatterProvider) {
    return new MapBalanceSummaryToAccountSummaryState_Factory(loggerProvider, currencyToFlagProvider, balanceErrorProvider, formatterProvider);
  }

  @Override
  public MapBalanceSummaryToAccountSummaryState get() {
    // The argument order must match newInstance's parameters: logger, flag mapper, balance-error
    // setter, then formatter.
    return newInstance(loggerProvider.get(), currencyToFlagProvider.get(), balanceErrorProvider.get(), formatterProvider.get());
  }

  /**
   * Lets callers that already hold the four dependencies build the mapper without going through
   * providers.
   */
  public static MapBalanceSummaryToAccountSummaryState newInstance(ILogger logger,
      MapCurrencyToFlag currencyToFlag, ISetBalanceError balanceError,
      IStringFormatter formatter) {
    return new MapBalanceSummaryToAccountSummaryState(logger, currencyToFlag, balanceError, formatter);
  }
}
