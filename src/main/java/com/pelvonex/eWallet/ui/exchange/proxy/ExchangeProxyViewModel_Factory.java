/*
 * Builds ExchangeProxyViewModel instances that need one string supplied at runtime as well as
 * three injected services. get pulls the logger, the dispatcher source and the fx-accounts use
 * case from their providers on each call. It passes them, together with the caller's string, to
 * newInstance, which calls the constructor directly.
 */
package com.pelvonex.eWallet.ui.exchange.proxy;

import com.pelvonex.eWallet.domain.usecase.fx.GetFxAccounts;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeProxyViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetFxAccounts> accountsProvider;

  public ExchangeProxyViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<GetFxAccounts> accountsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.accountsProvider = accountsProvider;
  }

  /**
   * The string is not injected: ExchangeProxyViewModel_Factory_Impl forwards it from create, and
   * each call returns a new view model.
   */
  public ExchangeProxyViewModel get(String arg) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), accountsProvider.get(), arg);
  }

  /**
   * The argument order follows the constructor, with the account string last.
   */
  public static ExchangeProxyViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetFxAccounts accounts, String account) {
    return new ExchangeProxyViewModel(logger, dispatcherProvider, accounts, account);
  }
}
