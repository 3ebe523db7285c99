/*
 * Creates the details view model from two caller-supplied values, the recipient and an account id,
 * plus six dependencies drawn from providers. get fetches each dependency fresh and forwards all
 * eight values to newInstance, which calls the constructor in its fixed order. The screen values
 * sit in the middle of that order, after the formatter and before the executor. Factory_Impl wraps
 * this factory so the fragment only calls the two-argument create.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details;

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient;
import com.pelvonex.eWallet.domain.usecase.externalTransfer.GetTransferAccounts;
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.IExternalTransferRequestExecutor;
import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalTransferDetailsViewModel_Factory {
  // Each provider field below is queried once per get call; none of the results are cached here.
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IStringFormatter> formatterProvider;

  // Supplies the request executor, whose own factory builds it from a logger and an amount
  // validator.
  private final Provider<IExternalTransferRequestExecutor> executorProvider;

  private final Provider<GetTransferAccounts> accountsProvider;

  private final Provider<IExternalTransferAccountChangeEventDistributor> distributorProvider;

  public ExternalTransferDetailsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<IExternalTransferRequestExecutor> executorProvider,
      Provider<GetTransferAccounts> accountsProvider,
      Provider<IExternalTransferAccountChangeEventDistributor> distributorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.formatterProvider = formatterProvider;
    this.executorProvider = executorProvider;
    this.accountsProvider = accountsProvider;
    this.distributorProvider = distributorProvider;
  }

  // Mixes the arguments into the dependency list in constructor order: logger, dispatcher,
  // formatter, recipient, accountId, executor, accounts, distributor.
  public ExternalTransferDetailsViewModel get(Recipient recipient, String accountId) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), formatterProvider.get(), recipient, accountId, executorProvider.get(), accountsProvider.get(), distributorProvider.get());
  }

  // Only calls the constructor. Reordering parameters here without changing the constructor would
  // mismatch the types and fail to compile.
  public static ExternalTransferDetailsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IStringFormatter formatter, Recipient recipient,
      String accountId, IExternalTransferRequestExecutor executor, GetTransferAccounts accounts,
      IExternalTransferAccountChangeEventDistributor distributor) {
    return new ExternalTransferDetailsViewModel(logger, dispatcherProvider, formatter, recipient, accountId, executor, accounts, distributor);
  }
}
