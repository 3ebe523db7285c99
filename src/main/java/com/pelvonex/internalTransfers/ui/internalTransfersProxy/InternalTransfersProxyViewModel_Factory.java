/*
 * Builds InternalTransfersProxyViewModel from seven providers that are held from construction
 * onward. On each call, get asks every provider for a value in constructor order and passes the
 * values to newInstance. newInstance only calls the constructor, and callers that already hold the
 * dependencies can use it directly. This factory caches nothing, so each get produces a new view
 * model.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy;

import com.pelvonex.featuresenabled.IInternalTransfersEnabledUseCase;
import com.pelvonex.internalTransfers.domain.usecase.GetCurrentAccount;
import com.pelvonex.internalTransfers.domain.usecase.GetTradingAccounts;
import com.pelvonex.internalTransfers.domain.usecase.GetTransferState;
import com.pelvonex.internalTransfers.domain.usecase.IShouldShowFriendlyReminderUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternalTransfersProxyViewModel_Factory implements Factory<InternalTransfersProxyViewModel> {
  // Providers are stored as given with no null check, so a null provider fails only when get runs.
  private final Provider<IInternalTransfersEnabledUseCase> enabledUseCaseProvider;

  private final Provider<GetTradingAccounts> accountsProvider;

  private final Provider<GetCurrentAccount> currentAccountProvider;

  private final Provider<IShouldShowFriendlyReminderUseCase> reminderUseCaseProvider;

  private final Provider<GetTransferState> transferStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public InternalTransfersProxyViewModel_Factory(
      Provider<IInternalTransfersEnabledUseCase> enabledUseCaseProvider,
      Provider<GetTradingAccounts> accountsProvider,
      Provider<GetCurrentAccount> currentAccountProvider,
      Provider<IShouldShowFriendlyReminderUseCase> reminderUseCaseProvider,
      Provider<GetTransferState> transferStateProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.enabledUseCaseProvider = enabledUseCaseProvider;
    this.accountsProvider = accountsProvider;
    this.currentAccountProvider = currentAccountProvider;
    this.reminderUseCaseProvider = reminderUseCaseProvider;
    this.transferStateProvider = transferStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InternalTransfersProxyViewModel get() {
    // The argument order must follow newInstance's parameters; because every parameter type is
    // different, a mismatch fails to compile rather than swapping dependencies.
    return newInstance(enabledUseCaseProvider.get(), accountsProvider.get(), currentAccountProvider.get(), reminderUseCaseProvider.get(), transferStateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Static, so tests or other code holding ready-made dependencies can build the view model
  // without providers.
  public static InternalTransfersProxyViewModel newInstance(
      IInternalTransfersEnabledUseCase enabledUseCase, GetTradingAccounts accounts,
      GetCurrentAccount currentAccount, IShouldShowFriendlyReminderUseCase reminderUseCase,
      GetTransferState transferState, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new InternalTransfersProxyViewModel(enabledUseCase, accounts, currentAccount, reminderUseCase, transferState, dispatcherProvider, logger);
  }
}
