/*
 * Builds entry-screen view models by pairing four injected dependencies with an entry point given
 * per call. Each get() call resolves the logger, the dispatcher provider, the customer-status use
 * case and the unlock-settings use case from their providers. newInstance then calls the
 * constructor in that same order, with the entry point last. The _Impl class exposes this through
 * the view model's Factory interface.
 */
package com.pelvonex.eWallet.ui.entry;

import com.pelvonex.eWallet.domain.usecase.GetCustomerStatus;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint;
import com.pelvonex.settingscommon.IUnlockSettingsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletEntryViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetCustomerStatus> statusProvider;

  private final Provider<IUnlockSettingsUseCase> unlockSettingsProvider;

  public EWalletEntryViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<GetCustomerStatus> statusProvider,
      Provider<IUnlockSettingsUseCase> unlockSettingsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.statusProvider = statusProvider;
    this.unlockSettingsProvider = unlockSettingsProvider;
  }

  public EWalletEntryViewModel get(EWalletEntryPoint entryPoint) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), statusProvider.get(), unlockSettingsProvider.get(), entryPoint);
  }

  /**
   * Despite their names, statusProvider and unlockSettingsProvider here are already resolved
   * use-case instances, not providers; all arguments reach the constructor in the order received.
   */
  public static EWalletEntryViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetCustomerStatus statusProvider,
      IUnlockSettingsUseCase unlockSettingsProvider, EWalletEntryPoint entryPoint) {
    return new EWalletEntryViewModel(logger, dispatcherProvider, statusProvider, unlockSettingsProvider, entryPoint);
  }
}
