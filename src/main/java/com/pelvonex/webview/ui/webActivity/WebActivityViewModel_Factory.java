/*
 * Builds WebActivityViewModel for Dagger from a logger, a coroutine dispatcher provider, the use
 * case that enters maintenance mode and the starter for the maintenance screen. The constructor
 * stores one provider per dependency; get() reads all four and passes them to newInstance in that
 * order, producing a new view model on each call.
 */
package com.pelvonex.webview.ui.webActivity;

import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebActivityViewModel_Factory implements Factory<WebActivityViewModel> {
  private Provider<ILogger> loggerProvider;

  // A Dagger provider of DispatcherProvider, not a dispatcher itself; get() unwraps it once to
  // obtain the DispatcherProvider passed on.
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider;

  private Provider<MaintenanceActivityStarter> activityStarterProvider;

  public WebActivityViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider,
      Provider<MaintenanceActivityStarter> activityStarterProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.enterMaintenanceModeUseCaseProvider = enterMaintenanceModeUseCaseProvider;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public WebActivityViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), enterMaintenanceModeUseCaseProvider.get(), activityStarterProvider.get());
  }

  public static WebActivityViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      IEnterMaintenanceModeUseCase enterMaintenanceModeUseCase,
      MaintenanceActivityStarter activityStarter) {
    // Argument order follows the WebActivityViewModel constructor: logger, dispatcher provider,
    // maintenance-mode use case, then activity starter.
    return new WebActivityViewModel(logger, dispatcherProvider, enterMaintenanceModeUseCase, activityStarter);
  }
}
