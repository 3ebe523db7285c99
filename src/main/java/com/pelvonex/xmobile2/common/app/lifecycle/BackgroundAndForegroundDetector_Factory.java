/*
 * Dagger factory for BackgroundAndForegroundDetector, which takes nine collaborators: an XAPI5
 * resumer, Glide, session analytics, schedulers, network state, a log creator, a complain log
 * client, an app mode switch tracker and a logger. The constructor stores the nine providers, and
 * get reads one value from each. newInstance passes those values to the detector's constructor in
 * the same order.
 */
package com.pelvonex.xmobile2.common.app.lifecycle;

import com.bumptech.glide.Glide;
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer;
import com.pelvonex.monitoring.complain.IComplainLogClient;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.lifecycle.analytics.IAppModeSwitchTracker;
import com.pelvonex.xmobile2.domain.usecase.session.ISessionAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata; get does no caching and returns a new detector on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackgroundAndForegroundDetector_Factory implements Factory<BackgroundAndForegroundDetector> {
  /**
   * Provider fields are raw, so nothing checks their element types until the casts in get.
   */
  private Provider resumerProvider;

  private Provider glideProvider;

  private Provider sessionAnalyticsUseCaseProvider;

  private Provider schedulersFacadeProvider;

  private Provider networkStateProvider;

  private Provider logCreatorProvider;

  private Provider complainLogClientProvider;

  private Provider appModeSwitchTrackerProvider;

  private Provider loggerProvider;

  /**
   * Argument order must line up with newInstance; swapping two providers of different types fails
   * only at runtime, in get.
   */
  public BackgroundAndForegroundDetector_Factory(Provider resumerProvider, Provider glideProvider,
      Provider sessionAnalyticsUseCaseProvider, Provider schedulersFacadeProvider,
      Provider networkStateProvider, Provider logCreatorProvider,
      Provider complainLogClientProvider, Provider appModeSwitchTrackerProvider,
      Provider loggerProvider) {
    this.resumerProvider = resumerProvider;
    this.glideProvider = glideProvider;
    this.sessionAnalyticsUseCaseProvider = sessionAnalyticsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.networkStateProvider = networkStateProvider;
    this.logCreatorProvider = logCreatorProvider;
    this.complainLogClientProvider = complainLogClientProvider;
    this.appModeSwitchTrackerProvider = appModeSwitchTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each provider is asked once per call, resumer first and logger last; a value of the wrong type
   * raises ClassCastException before the constructor runs.
   */
  @Override
  public BackgroundAndForegroundDetector get() {
    return newInstance((IXAPI5Resumer) resumerProvider.get(), (Glide) glideProvider.get(), (ISessionAnalyticsUseCase) sessionAnalyticsUseCaseProvider.get(), (ISchedulersFacade) schedulersFacadeProvider.get(), (INetworkConnectionStateDataProvider) networkStateProvider.get(), (ILogCreator) logCreatorProvider.get(), (IComplainLogClient) complainLogClientProvider.get(), (IAppModeSwitchTracker) appModeSwitchTrackerProvider.get(), (ILogger) loggerProvider.get());
  }

  /**
   * Lets a caller build the detector from ready instances without going through providers.
   */
  public static BackgroundAndForegroundDetector newInstance(IXAPI5Resumer resumer, Glide glide,
      ISessionAnalyticsUseCase sessionAnalyticsUseCase, ISchedulersFacade schedulersFacade,
      INetworkConnectionStateDataProvider networkState, ILogCreator logCreator,
      IComplainLogClient complainLogClient, IAppModeSwitchTracker appModeSwitchTracker,
      ILogger logger) {
    return new BackgroundAndForegroundDetector(resumer, glide, sessionAnalyticsUseCase, schedulersFacade, networkState, logCreator, complainLogClient, appModeSwitchTracker, logger);
  }
}
