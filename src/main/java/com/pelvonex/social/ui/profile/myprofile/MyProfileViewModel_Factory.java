/*
 * Builds MyProfileViewModel entirely from seven providers with no call-time arguments, so unlike
 * the history and investor-profile factories it implements Dagger's Factory and get takes no
 * parameters. BindsModule in MyProfileViewModel_HiltModules puts the view model into Hilt's
 * view-model map under its class, and KeyModule marks that class in the key set; the instance
 * bound there is the one this factory builds.
 */
package com.pelvonex.social.ui.profile.myprofile;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.social.domain.usecase.myprofile.details.ObserveMyProfileDetails;
import com.pelvonex.social.domain.usecase.myprofile.visibility.IMyProfileVisibilityUseCase;
import com.pelvonex.social.ui.profile.myprofile.analytics.IMyProfileAnalytics;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  /**
   * Held as providers and resolved on each get, so this class keeps no dependency instances
   * between calls.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ObserveMyProfileDetails> detailsProvider;

  private final Provider<IMyProfileVisibilityUseCase> visibilityUseCaseProvider;

  private final Provider<INetworkConnectionStateDataProvider> networkProvider;

  private final Provider<IMyProfileAnalytics> analyticsProvider;

  public MyProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersProvider, Provider<ILogger> loggerProvider,
      Provider<ObserveMyProfileDetails> detailsProvider,
      Provider<IMyProfileVisibilityUseCase> visibilityUseCaseProvider,
      Provider<INetworkConnectionStateDataProvider> networkProvider,
      Provider<IMyProfileAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
    this.detailsProvider = detailsProvider;
    this.visibilityUseCaseProvider = visibilityUseCaseProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each call reads all seven providers once and constructs a new view model.
    return newInstance(applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), detailsProvider.get(), visibilityUseCaseProvider.get(), networkProvider.get(), analyticsProvider.get());
  }

  /**
   * Parameter order mirrors the MyProfileViewModel constructor; callers with ready instances can
   * use it directly and skip the providers.
   */
  public static MyProfileViewModel newInstance(Application application,
      ISchedulersFacade schedulers, ILogger logger, ObserveMyProfileDetails details,
      IMyProfileVisibilityUseCase visibilityUseCase,
      INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      IMyProfileAnalytics analytics) {
    return new MyProfileViewModel(application, schedulers, logger, details, visibilityUseCase, networkConnectionStateDataProvider, analytics);
  }
}
