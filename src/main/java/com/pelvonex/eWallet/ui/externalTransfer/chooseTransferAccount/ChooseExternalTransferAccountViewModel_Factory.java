/*
 * Builds ChooseExternalTransferAccountViewModel instances from an account list supplied at runtime
 * plus three injected services: a logger, a dispatcher source and an account-change event
 * distributor. get pulls the three services from their providers on each call and passes them,
 * with the list, to newInstance, which calls the constructor. Each call therefore returns a new
 * view model.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount;

import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor;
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
public final class ChooseExternalTransferAccountViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IExternalTransferAccountChangeEventDistributor> distributorProvider;

  public ChooseExternalTransferAccountViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IExternalTransferAccountChangeEventDistributor> distributorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.distributorProvider = distributorProvider;
  }

  /**
   * ImmutableList is used raw, so its element type is not checked here. The list goes third,
   * between the dispatcher and the distributor, to match the constructor order rather than the
   * order of the provider fields.
   */
  public ChooseExternalTransferAccountViewModel get(ImmutableList arg) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), arg, distributorProvider.get());
  }

  public static ChooseExternalTransferAccountViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ImmutableList accounts,
      IExternalTransferAccountChangeEventDistributor distributor) {
    return new ChooseExternalTransferAccountViewModel(logger, dispatcherProvider, accounts, distributor);
  }
}
