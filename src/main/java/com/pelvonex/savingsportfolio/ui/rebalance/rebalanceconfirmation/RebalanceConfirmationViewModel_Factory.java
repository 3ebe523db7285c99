/*
 * Builds RebalanceConfirmationViewModel from two caller values, postIdsEncrypted and
 * postIdsDecrypted, plus six provided dependencies: the rebalance use case, analytics, string
 * formatter, application, schedulers and logger. get() resolves each provider once per call and
 * passes everything to newInstance, which calls the constructor.
 * RebalanceConfirmationViewModel_IFactory_Impl wraps this class to expose the view model's
 * IFactory.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase;
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RebalanceConfirmationViewModel_Factory {
  private final Provider<IRebalanceUseCase> useCaseProvider;

  private final Provider<IRebalanceAnalytics> analyticsProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersProvider;

  private final Provider<ILogger> loggerProvider;

  public RebalanceConfirmationViewModel_Factory(Provider<IRebalanceUseCase> useCaseProvider,
      Provider<IRebalanceAnalytics> analyticsProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersProvider,
      Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersProvider = schedulersProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * postIdsDecrypted is a raw List that is passed through unchecked, null included. Each call
   * builds a new view model and resolves all six providers again.
   */
  public RebalanceConfirmationViewModel get(int postIdsEncrypted,
      List postIdsDecrypted) {
    return newInstance(postIdsEncrypted, postIdsDecrypted, useCaseProvider.get(), analyticsProvider.get(), formatterProvider.get(), applicationProvider.get(), schedulersProvider.get(), loggerProvider.get());
  }

  /**
   * Arguments follow the constructor's order: the two caller values first, then use case,
   * analytics, formatter, application, schedulers and logger.
   */
  public static RebalanceConfirmationViewModel newInstance(int postIdsEncrypted,
      List postIdsDecrypted, IRebalanceUseCase useCase,
      IRebalanceAnalytics analytics, IStringFormatter formatter, Application application,
      ISchedulersFacade schedulers, ILogger logger) {
    return new RebalanceConfirmationViewModel(postIdsEncrypted, postIdsDecrypted, useCase, analytics, formatter, application, schedulers, logger);
  }
}
