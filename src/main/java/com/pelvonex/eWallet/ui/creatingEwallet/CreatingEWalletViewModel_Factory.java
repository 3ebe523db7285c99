/*
 * Builds the e-wallet creation view model with every constructor argument taken from the graph, so
 * get takes no caller input. It pulls the logger, dispatcher source, customer-status use case and
 * unlock-settings use case from their providers, in constructor order, and passes them to
 * newInstance.
 */
package com.pelvonex.eWallet.ui.creatingEwallet;

import com.pelvonex.eWallet.domain.usecase.GetCustomerStatus;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.settingscommon.IUnlockSettingsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatingEWalletViewModel_Factory implements Factory<CreatingEWalletViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetCustomerStatus> getCustomerStatusProvider;

  private Provider<IUnlockSettingsUseCase> settingsProvider;

  @Override
  public CreatingEWalletViewModel get() {
    // All four providers are asked on each call, and newInstance always uses new, so each get
    // returns a new view model.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), getCustomerStatusProvider.get(), settingsProvider.get());
  }

  /**
   * Builds the view model from values already in hand; it only calls the constructor and adds no
   * checks.
   */
  public static CreatingEWalletViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetCustomerStatus getCustomerStatus,
      IUnlockSettingsUseCase settings) {
    return new CreatingEWalletViewModel(logger, dispatcherProvider, getCustomerStatus, settings);
  }
}
