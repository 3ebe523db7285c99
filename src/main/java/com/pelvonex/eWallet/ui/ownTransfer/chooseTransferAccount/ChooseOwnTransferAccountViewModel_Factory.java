/*
 * Builds ChooseOwnTransferAccountViewModel instances. Three values come with each call: the
 * accounts map, the direction and the balance-check flag. The logger and dispatcher provider are
 * pulled from injected providers. get resolves both providers and hands everything to newInstance,
 * which only calls the constructor.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount;

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseOwnTransferAccountViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  public ChooseOwnTransferAccountViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so two view models may or may not share a logger or
   * dispatcher, depending on how those are bound.
   */
  public ChooseOwnTransferAccountViewModel get(OwnTransferAccountsMap savingAccounts,
      ChooseOwnTransferAccountDirection direction, boolean validateAvailableBalance) {
    return newInstance(savingAccounts, direction, validateAvailableBalance, loggerProvider.get(), dispatcherProvider.get());
  }

  /**
   * The argument order must match the view model constructor. Callers that already hold every
   * dependency can skip get and call this.
   */
  public static ChooseOwnTransferAccountViewModel newInstance(OwnTransferAccountsMap savingAccounts,
      ChooseOwnTransferAccountDirection direction, boolean validateAvailableBalance, ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new ChooseOwnTransferAccountViewModel(savingAccounts, direction, validateAvailableBalance, logger, dispatcherProvider);
  }
}
