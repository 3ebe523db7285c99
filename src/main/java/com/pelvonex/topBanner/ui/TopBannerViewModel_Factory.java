/*
 * Builds TopBannerViewModel for Dagger: get pulls a logger, the Application, a schedulers facade,
 * the top banner use case and the global alert use case from five providers and hands them to
 * newInstance, which calls the view model's constructor.
 */
package com.pelvonex.topBanner.ui;

import android.app.Application;

import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.topBanner.domain.usecase.ITopBannerUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopBannerViewModel_Factory implements Factory<TopBannerViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ITopBannerUseCase> topBannerUseCaseProvider;

  private Provider<IGlobalAlertInternalUseCase> globalAlertUseCaseProvider;

  @Override
  public TopBannerViewModel get() {
    // Each call asks every provider again and yields a new view model; ScopeMetadata names no
    // scope, so nothing here caches the result.
    return newInstance(loggerProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), topBannerUseCaseProvider.get(), globalAlertUseCaseProvider.get());
  }

  public static TopBannerViewModel newInstance(ILogger logger, Application application,
      ISchedulersFacade schedulersFacade, ITopBannerUseCase topBannerUseCase,
      IGlobalAlertInternalUseCase globalAlertUseCase) {
    return new TopBannerViewModel(logger, application, schedulersFacade, topBannerUseCase, globalAlertUseCase);
  }
}
