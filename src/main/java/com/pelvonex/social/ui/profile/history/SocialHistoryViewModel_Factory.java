/*
 * Builds SocialHistoryViewModel from two values known only at call time, an investor id and a
 * profile analytics object, plus seven dependencies fetched from providers. It does not implement
 * Dagger's Factory because get needs those arguments;
 * SocialHistoryViewModel_ISocialHistoryViewModelFactory_Impl wraps it and forwards each create
 * call here.
 */
package com.pelvonex.social.ui.profile.history;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.social.domain.usecase.profile.history.GetInvestorHistory;
import com.pelvonex.social.ui.activity.HistoryActivityViewMapper;
import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialHistoryViewModel_Factory {
  /**
   * All seven dependencies are kept as providers and resolved anew on every get call, never cached
   * in this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetInvestorHistory> investorHistoryProvider;

  private final Provider<IRemoteConfigurationUseCase> remoteConfigProvider;

  private final Provider<HistoryActivityViewMapper> mapperProvider;

  private final Provider<INewOrderNavigation> navigationProvider;

  public SocialHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersProvider, Provider<ILogger> loggerProvider,
      Provider<GetInvestorHistory> investorHistoryProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigProvider,
      Provider<HistoryActivityViewMapper> mapperProvider,
      Provider<INewOrderNavigation> navigationProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
    this.investorHistoryProvider = investorHistoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Example: get(42L, analytics) reads each provider once and calls newInstance with 42 fourth and
   * analytics fifth, between the logger and the investor-history use case; each call returns a new
   * view model.
   */
  public SocialHistoryViewModel get(long investorId, IProfileAnalytics socialProfileAnalytics) {
    return newInstance(applicationProvider.get(), schedulersProvider.get(), loggerProvider.get(), investorId, socialProfileAnalytics, investorHistoryProvider.get(), remoteConfigProvider.get(), mapperProvider.get(), navigationProvider.get());
  }

  /**
   * Parameters follow the SocialHistoryViewModel constructor order, with the caller's two values
   * placed in the middle, so direct callers must supply them in exactly these positions.
   */
  public static SocialHistoryViewModel newInstance(Application application,
      ISchedulersFacade schedulers, ILogger logger, long investorId,
      IProfileAnalytics socialProfileAnalytics, GetInvestorHistory investorHistory,
      IRemoteConfigurationUseCase remoteConfigUseCase, HistoryActivityViewMapper mapper,
      INewOrderNavigation newOrderNavigation) {
    return new SocialHistoryViewModel(application, schedulers, logger, investorId, socialProfileAnalytics, investorHistory, remoteConfigUseCase, mapper, newOrderNavigation);
  }
}
