/*
 * Builds ChangeCurrencyAccountViewModel instances by combining dependencies from the graph with
 * values known only at call time. The three providers supply the logger, the dispatcher provider
 * and the account-change distributor, while the exchange direction and the account list come from
 * the caller through get. The Factory_Impl wrapper's create normally calls get. newInstance holds
 * the constructor call and needs no providers.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount;

import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection;
import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.collections.immutable.ImmutableList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCurrencyAccountViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IAccountChangeEventDistributor> distributorProvider;

  public ChangeCurrencyAccountViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IAccountChangeEventDistributor> distributorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.distributorProvider = distributorProvider;
  }

  /**
   * Every call asks each provider again, so whether view models share a logger, dispatcher or
   * distributor depends on how those bindings are scoped, not on this class.
   */
  public ChangeCurrencyAccountViewModel get(ExchangeDirection directionType,
      ImmutableList accounts) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), directionType, accounts, distributorProvider.get());
  }

  /**
   * Arguments are reordered to match the constructor, with the direction and the accounts placed
   * between the dispatcher provider and the distributor.
   */
  public static ChangeCurrencyAccountViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ExchangeDirection directionType,
      ImmutableList accounts, IAccountChangeEventDistributor distributor) {
    return new ChangeCurrencyAccountViewModel(logger, dispatcherProvider, directionType, accounts, distributor);
  }
}
