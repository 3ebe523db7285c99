/*
 * Builds WebViewModel objects that need one value known only at run time, the WebCommand,
 * alongside fifteen dependencies taken from providers. Callers pass the command to get, which asks
 * every provider for its value and forwards the values with the command to newInstance, which
 * calls the view model's constructor. Because get takes an argument, the class does not implement
 * Factory. Instead, WebViewModel_IWebViewModelFactory_Impl wraps it so the view model can be made
 * through the IWebViewModelFactory interface. newInstance keeps no state and mirrors the
 * constructor's parameter list, so it must follow any change to that list.
 */
package com.pelvonex.webview.ui.webFragment;

import android.app.Application;
import android.webkit.CookieManager;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand;
import com.pelvonex.ixsafen.IIxsafenRepository;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.webview.domain.LogWebViewCommandAndUrl;
import com.pelvonex.webview.domain.getUrl.IGetUrlUseCase;
import com.pelvonex.webview.domain.leaveXtb.GetLeaveXTBWebData;
import com.pelvonex.webview.domain.redirectHandler.IRedirectHandlerUseCase;
import com.pelvonex.webview.domain.webAnalytics.IWebAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewModel_Factory {
  // Every provider field is read again on each call to get, so one factory can serve many view
  // models, each getting whatever its provider returns at that moment.
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILoginUseCase> loginUseCaseProvider;

  private final Provider<IGetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<IWebAnalyticsUseCase> webAnalyticsUseCaseProvider;

  private final Provider<IIxsafenRepository> ixsafenRepositoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetLeaveXTBWebData> leaveXtbWebDataProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<LogWebViewCommandAndUrl> webViewCommandUrlProvider;

  private final Provider<IIsErrorMaintenanceModeUseCase> errorMaintenanceModeUseCaseProvider;

  private final Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider;

  // Holds a Provider of DispatcherProvider, so calling get on this field yields the
  // DispatcherProvider object itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IRedirectHandlerUseCase> redirectHandlerUseCaseProvider;

  // Only stores the providers in the order given; none of them is called until get runs.
  public WebViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoginUseCase> loginUseCaseProvider,
      Provider<IGetUrlUseCase> getUrlUseCaseProvider,
      Provider<IWebAnalyticsUseCase> webAnalyticsUseCaseProvider,
      Provider<IIxsafenRepository> ixsafenRepositoryProvider, Provider<ILogger> loggerProvider,
      Provider<GetLeaveXTBWebData> leaveXtbWebDataProvider,
      Provider<IAppCoordinator> appCoordinatorProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<LogWebViewCommandAndUrl> webViewCommandUrlProvider,
      Provider<IIsErrorMaintenanceModeUseCase> errorMaintenanceModeUseCaseProvider,
      Provider<IEnterMaintenanceModeUseCase> enterMaintenanceModeUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IRedirectHandlerUseCase> redirectHandlerUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.webAnalyticsUseCaseProvider = webAnalyticsUseCaseProvider;
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.leaveXtbWebDataProvider = leaveXtbWebDataProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.webViewCommandUrlProvider = webViewCommandUrlProvider;
    this.errorMaintenanceModeUseCaseProvider = errorMaintenanceModeUseCaseProvider;
    this.enterMaintenanceModeUseCaseProvider = enterMaintenanceModeUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.redirectHandlerUseCaseProvider = redirectHandlerUseCaseProvider;
  }

  // Each call returns a new WebViewModel. Providers are called left to right in the argument list,
  // so a failing provider stops the build before the constructor runs and before the later
  // providers are asked.
  public WebViewModel get(WebCommand webCommand) {
    return newInstance(webCommand, applicationProvider.get(), schedulersFacadeProvider.get(), loginUseCaseProvider.get(), getUrlUseCaseProvider.get(), webAnalyticsUseCaseProvider.get(), ixsafenRepositoryProvider.get(), loggerProvider.get(), leaveXtbWebDataProvider.get(), appCoordinatorProvider.get(), cookieManagerProvider.get(), webViewCommandUrlProvider.get(), errorMaintenanceModeUseCaseProvider.get(), enterMaintenanceModeUseCaseProvider.get(), dispatcherProvider.get(), redirectHandlerUseCaseProvider.get());
  }

  // Lets a caller that already holds all sixteen values build the view model without providers;
  // the values are passed through unchanged, so their order must match WebViewModel's constructor.
  public static WebViewModel newInstance(WebCommand webCommand, Application application,
      ISchedulersFacade schedulersFacade, ILoginUseCase loginUseCase, IGetUrlUseCase getUrlUseCase,
      IWebAnalyticsUseCase webAnalyticsUseCase, IIxsafenRepository ixsafenRepository, ILogger logger,
      GetLeaveXTBWebData leaveXTBWebData, IAppCoordinator appCoordinator,
      CookieManager cookieManager, LogWebViewCommandAndUrl logWebViewCommandAndUrl,
      IIsErrorMaintenanceModeUseCase errorMaintenanceModeUseCase,
      IEnterMaintenanceModeUseCase enterMaintenanceModeUseCase, DispatcherProvider dispatcherProvider,
      IRedirectHandlerUseCase redirectHandlerUseCase) {
    return new WebViewModel(webCommand, application, schedulersFacade, loginUseCase, getUrlUseCase, webAnalyticsUseCase, ixsafenRepository, logger, leaveXTBWebData, appCoordinator, cookieManager, logWebViewCommandAndUrl, errorMaintenanceModeUseCase, enterMaintenanceModeUseCase, dispatcherProvider, redirectHandlerUseCase);
  }
}
