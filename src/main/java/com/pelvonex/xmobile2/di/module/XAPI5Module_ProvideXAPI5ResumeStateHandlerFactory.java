/*
 * Assembles the IXAPI5ResumeStateHandler from six collaborators: the login use case and analytics,
 * the app coordinator, a logger, a coroutine dispatcher provider and the maintenance-mode check.
 * get() resolves each provider in the order of the static method's parameters. It hands the
 * results to XAPI5Module.provideXAPI5ResumeStateHandler, and a null result raises
 * NullPointerException.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.xapi5.IXAPI5ResumeStateHandler;
import com.pelvonex.login.ILoginAnalytics;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory keeps no instance and every get() goes through the module
 * method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XAPI5Module_ProvideXAPI5ResumeStateHandlerFactory implements Factory<IXAPI5ResumeStateHandler> {
  private XAPI5Module module;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<ILoginAnalytics> loginAnalyticsProvider;

  private Provider<IAppCoordinator> appCoordinatorProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * This field is a Provider of DispatcherProvider despite its name; get() unwraps it once to pass
   * the DispatcherProvider itself.
   */
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IIsErrorMaintenanceModeUseCase> maintenanceModeUseCaseProvider;

  @Override
  public IXAPI5ResumeStateHandler get() {
    return provideXAPI5ResumeStateHandler(module, loginUseCaseProvider.get(), loginAnalyticsProvider.get(), appCoordinatorProvider.get(), loggerProvider.get(), dispatcherProvider.get(), maintenanceModeUseCaseProvider.get());
  }

  public static IXAPI5ResumeStateHandler provideXAPI5ResumeStateHandler(XAPI5Module instance,
      ILoginUseCase loginUseCase, ILoginAnalytics loginAnalytics,
      IAppCoordinator appCoordinator, ILogger logger, DispatcherProvider dispatcherProvider,
      IIsErrorMaintenanceModeUseCase maintenanceModeUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideXAPI5ResumeStateHandler(loginUseCase, loginAnalytics, appCoordinator, logger, dispatcherProvider, maintenanceModeUseCase));
  }
}
