/*
 * Assembles AppUpdateDelegate objects whose dependencies come from the graph but whose
 * AppCompatActivity is supplied by the caller when a delegate is created. The six providers are
 * stored by the constructor or by create. get(activity) resolves each provider and passes the
 * results, plus the activity, to newInstance, which calls the delegate's constructor.
 * AppUpdateDelegate_Factory_Impl wraps this class to expose it through AppUpdateDelegate.Factory.
 */
package com.pelvonex.appupdate.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.pelvonex.appupdate.domain.analytics.IAppUpdateAnalytics;
import com.pelvonex.appupdate.domain.usecase.IAppUpdateUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateDelegate_Factory {
  private Provider<IAppUpdateUseCase> useCaseProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<IAppUpdateAnalytics> analyticsProvider;

  private Provider<AppUpdateManager> managerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  public AppUpdateDelegate_Factory(Provider<IAppUpdateUseCase> useCaseProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<IAppUpdateAnalytics> analyticsProvider, Provider<AppUpdateManager> managerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.managerProvider = managerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static counterpart of the constructor. Providers are stored as given, and none is resolved
   * until get is called.
   */
  public static AppUpdateDelegate_Factory create(Provider<IAppUpdateUseCase> useCaseProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<IAppUpdateAnalytics> analyticsProvider, Provider<AppUpdateManager> managerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    return new AppUpdateDelegate_Factory(useCaseProvider, formatterProvider, analyticsProvider, managerProvider, dispatcherProviderProvider, loggerProvider);
  }

  /**
   * Providers are resolved on each call, so every delegate gets whatever instances their bindings
   * yield at that moment. The activity is passed through unchanged as the last argument.
   */
  public AppUpdateDelegate get(AppCompatActivity activity) {
    return newInstance(useCaseProvider.get(), formatterProvider.get(), analyticsProvider.get(), managerProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get(), activity);
  }

  public static AppUpdateDelegate newInstance(IAppUpdateUseCase useCase,
      IStringFormatter formatter, IAppUpdateAnalytics analytics, AppUpdateManager manager,
      DispatcherProvider dispatcherProvider, ILogger logger, AppCompatActivity activity) {
    return new AppUpdateDelegate(useCase, formatter, analytics, manager, dispatcherProvider, logger, activity);
  }
}
