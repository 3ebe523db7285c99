/*
 * Builds dashboard view models from seven graph dependencies plus one sheet the caller supplies.
 * get asks each of the seven providers once and passes the results, with the sheet, to
 * newInstance, which calls the constructor.
 */
package com.pelvonex.eWallet.ui.dashboard;

import com.pelvonex.eWallet.domain.usecase.GetAccountBalances;
import com.pelvonex.eWallet.domain.usecase.GetAvailableAccountCurrencies;
import com.pelvonex.eWallet.domain.usecase.addToGoogleWallet.IGoogleWalletBottomSheetUseCase;
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase;
import com.pelvonex.eWallet.domain.usecase.transactions.ITransactionsUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory {
  /**
   * Each of the seven provider fields supplies one constructor argument; their order in the
   * constructor differs from their order here.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetAccountBalances> getAccountBalancesProvider;

  private Provider<GetAvailableAccountCurrencies> getAvailableAccountCurrenciesProvider;

  private Provider<ITransactionsUseCase> iTransactionsUseCaseProvider;

  private Provider<IGoogleWalletBottomSheetUseCase> googleWalletBottomSheetUseCaseProvider;

  private Provider<ICardUseCase> iCardUseCaseProvider;

  /**
   * Traced for one call: the logger and dispatcher source come first, the caller's sheet third,
   * then the balances, currencies, transactions, wallet-sheet and card dependencies. Seven
   * provider lookups in all, and a new view model each time.
   */
  public DashboardViewModel get(DashboardEntryBottomSheet savedStateHandle) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), savedStateHandle, getAccountBalancesProvider.get(), getAvailableAccountCurrenciesProvider.get(), iTransactionsUseCaseProvider.get(), googleWalletBottomSheetUseCaseProvider.get(), iCardUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor exactly, since the sheet sits between graph values
   * rather than at the end.
   */
  public static DashboardViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, DashboardEntryBottomSheet savedStateHandle,
      GetAccountBalances getAccountBalances,
      GetAvailableAccountCurrencies getAvailableAccountCurrencies,
      ITransactionsUseCase iTransactionsUseCase,
      IGoogleWalletBottomSheetUseCase googleWalletBottomSheetUseCase, ICardUseCase iCardUseCase) {
    return new DashboardViewModel(logger, dispatcherProvider, savedStateHandle, getAccountBalances, getAvailableAccountCurrencies, iTransactionsUseCase, googleWalletBottomSheetUseCase, iCardUseCase);
  }
}
