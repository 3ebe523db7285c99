/*
 * Builds AccountsActivityViewModel for Dagger. The factory keeps one Provider for each constructor
 * dependency. On each get it pulls a value from every provider and passes them to newInstance,
 * which calls the constructor. The providers are stored once in the constructor and read only in
 * get, so the argument order in get must match the view model constructor's parameter order.
 */
package com.pelvonex.login.ui.accounts;

import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer;
import com.pelvonex.lifecycle.IBackgroundAndForegroundUseCase;
import com.pelvonex.maintenance.ui.MaintenanceActivityStarter;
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
public final class AccountsActivityViewModel_Factory implements Factory<AccountsActivityViewModel> {
  /**
   * Each Provider field is assigned once in the constructor and queried again on every get.
   * Whether a dependency is shared between view models or new each time depends on that provider's
   * binding, not on this class.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider;

  private Provider<MaintenanceActivityStarter> maintenanceActivityStarterProvider;

  private Provider<IBackgroundAndForegroundUseCase> backgroundAndForegroundUseCaseProvider;

  private Provider<IXAPI5Resumer> xapi5ResumerProvider;

  public AccountsActivityViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider,
      Provider<MaintenanceActivityStarter> maintenanceActivityStarterProvider,
      Provider<IBackgroundAndForegroundUseCase> backgroundAndForegroundUseCaseProvider,
      Provider<IXAPI5Resumer> xapi5ResumerProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enterMaintenanceModeUseCaseProvider = enterMaintenanceModeUseCaseProvider;
    this.maintenanceActivityStarterProvider = maintenanceActivityStarterProvider;
    this.backgroundAndForegroundUseCaseProvider = backgroundAndForegroundUseCaseProvider;
    this.xapi5ResumerProvider = xapi5ResumerProvider;
  }

  /**
   * Returns a new view model on every call. Providers are evaluated left to right, from the logger
   * to the xapi5 resumer, so an exception from an earlier provider means the later ones are never
   * queried.
   */
  @Override
  public AccountsActivityViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), enterMaintenanceModeUseCaseProvider.get(), maintenanceActivityStarterProvider.get(), backgroundAndForegroundUseCaseProvider.get(), xapi5ResumerProvider.get());
  }

  /**
   * Static, so code that already holds the six dependencies can build the view model without a
   * factory instance. The arguments reach the constructor unchanged and in the same order.
   */
  public static AccountsActivityViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      IEnterMaintenanceModeUseCase enterMaintenanceModeUseCase,
      MaintenanceActivityStarter maintenanceActivityStarter,
      IBackgroundAndForegroundUseCase backgroundAndForegroundUseCase, IXAPI5Resumer xapI5Resumer) {
    return new AccountsActivityViewModel(logger, dispatcherProvider, enterMaintenanceModeUseCase, maintenanceActivityStarter, backgroundAndForegroundUseCase, xapI5Resumer);
  }
}
