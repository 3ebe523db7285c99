/*
 * Builds MakeProfilePublicViewModel with assisted injection: the RefinedSocialEntry comes from the
 * caller at creation time, while the six other dependencies come from stored providers. get(entry)
 * resolves each provider on every call and passes them with the entry to newInstance, which calls
 * the constructor with the entry first. Because its get takes an argument, the class cannot
 * implement Dagger's no-argument Factory interface.
 */
package com.pelvonex.social.ui.makepublic;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.model.navigation.RefinedSocialEntry;
import com.pelvonex.social.domain.usecase.makepublic.IMakeProfilePublicUseCase;
import com.pelvonex.social.ui.makepublic.analytics.IMakeProfilePublicAnalytics;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeProfilePublicViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IMakeProfilePublicUseCase> useCaseProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<IMakeProfilePublicAnalytics> analyticsProvider;

  public MakeProfilePublicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IMakeProfilePublicUseCase> useCaseProvider,
      Provider<INetworkConnectionStateDataProvider> networkStateProvider,
      Provider<IMakeProfilePublicAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.useCaseProvider = useCaseProvider;
    this.networkStateProvider = networkStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The entry is passed through unchecked, null included; each call yields a new view model with
   * freshly resolved dependencies.
   */
  public MakeProfilePublicViewModel get(RefinedSocialEntry entry) {
    return newInstance(entry, applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), useCaseProvider.get(), networkStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Static, so the view model can be built from already-resolved values without a factory
   * instance.
   */
  public static MakeProfilePublicViewModel newInstance(RefinedSocialEntry entry,
      Application application, ISchedulersFacade schedulersFacade, ILogger logger,
      IMakeProfilePublicUseCase useCase, INetworkConnectionStateDataProvider networkStateProvider,
      IMakeProfilePublicAnalytics analytics) {
    return new MakeProfilePublicViewModel(entry, application, schedulersFacade, logger, useCase, networkStateProvider, analytics);
  }
}
