/*
 * Builds OwnTransferConfirmationViewModel instances from a per-call entry plus a MakeOwnTransfer
 * use case, a logger and a dispatcher provider, each taken from its own provider. get resolves the
 * providers, and newInstance calls the constructor.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation;

import com.pelvonex.eWallet.domain.usecase.ownTransfer.MakeOwnTransfer;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnTransferConfirmationViewModel_Factory {
  private Provider<MakeOwnTransfer> makeOwnTransferProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The three providers are resolved on every call. The entry comes from the caller.
   */
  public OwnTransferConfirmationViewModel get(OwnTransferConfirmationEntry arg) {
    return newInstance(arg, makeOwnTransferProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  /**
   * The parameter order must match the view model constructor.
   */
  public static OwnTransferConfirmationViewModel newInstance(OwnTransferConfirmationEntry entry,
      MakeOwnTransfer makeOwnTransfer, ILogger logger, DispatcherProvider dispatcherProvider) {
    return new OwnTransferConfirmationViewModel(entry, makeOwnTransfer, logger, dispatcherProvider);
  }
}
