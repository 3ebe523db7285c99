/*
 * Builds the confirmation view model from four screen arguments supplied by the caller (recipient,
 * amount, account, note) and three dependencies taken from providers. get pulls fresh dependencies
 * and forwards everything to newInstance, which only calls the constructor in a fixed argument
 * order. The Factory_Impl class wraps this factory so callers see only the four-argument create
 * method.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation;

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient;
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount;
import com.pelvonex.eWallet.domain.usecase.externalTransfer.ExternalTransfer;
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
public final class ExternalTransferConfirmationViewModel_Factory {
  private final Provider<ExternalTransfer> transferProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ExternalTransferConfirmationViewModel_Factory(Provider<ExternalTransfer> transferProvider,
      Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.transferProvider = transferProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Pulls the transfer use case, logger and dispatcher from their providers on every call. Whether
  // two view models share these depends on how each is bound.
  public ExternalTransferConfirmationViewModel get(Recipient recipient, String amount,
      TransferAccount transferAccount, String note) {
    return newInstance(recipient, amount, transferAccount, note, transferProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  // The argument order must match the view model constructor: screen arguments first, then
  // transfer, logger and dispatcher.
  public static ExternalTransferConfirmationViewModel newInstance(Recipient recipient, String amount,
      TransferAccount transferAccount, String note, ExternalTransfer transfer, ILogger logger,
      DispatcherProvider dispatcherProvider) {
    return new ExternalTransferConfirmationViewModel(recipient, amount, transferAccount, note, transfer, logger, dispatcherProvider);
  }
}
