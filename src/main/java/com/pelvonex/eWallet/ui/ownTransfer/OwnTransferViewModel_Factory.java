/*
 * Creates own-transfer view models that combine per-call arguments (the accounts map, the source
 * and target, and the wallet flag) with three injected dependencies. create() takes the runtime
 * values, resolves the logger, dispatcher provider and request executor from their providers on
 * each call, and then newInstance calls the view-model constructor. Nothing is cached, so each
 * create() returns a new view model.
 */
package com.pelvonex.eWallet.ui.ownTransfer;

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap;
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget;
import com.pelvonex.eWallet.ui.ownTransfer.executor.OwnTransferRequestExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OwnTransferViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<OwnTransferRequestExecutor> executorProvider;

  public OwnTransferViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OwnTransferRequestExecutor> executorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Parameter order here is accounts map, from, to, fromWallet; the Factory_Impl adapter reorders
   * its own arguments into this order.
   */
  public OwnTransferViewModel create(OwnTransferAccountsMap ownTransferAccountsMap,
      OwnTransferTarget from, OwnTransferTarget to, boolean fromWallet) {
    return newInstance(ownTransferAccountsMap, from, to, fromWallet, loggerProvider.get(), dispatcherProvider.get(), executorProvider.get());
  }

  public static OwnTransferViewModel newInstance(OwnTransferAccountsMap ownTransferAccountsMap,
      OwnTransferTarget from, OwnTransferTarget to, boolean fromWallet, ILogger logger,
      DispatcherProvider dispatcherProvider, OwnTransferRequestExecutor executor) {
    return new OwnTransferViewModel(ownTransferAccountsMap, from, to, fromWallet, logger, dispatcherProvider, executor);
  }
}
