package com.pelvonex.instrumentGroups.ui.addToGroup;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentGroupTranslationRepository;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Not a zero-argument Factory. The caller supplies the instrument symbol, and every other argument
 * is drawn from a provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToGroupViewModel_Factory {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IInstrumentGroupUseCase> useCaseProvider;

  private Provider<IInstrumentGroupTranslationRepository> repositoryProvider;

  private Provider<IInstrumentGroupsAnalytics> analyticsProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Each call reads every provider again and builds a new view model. No instance is cached here.
   */
  public AddToGroupViewModel get(String instrumentSymbol) {
    return newInstance(instrumentSymbol, applicationProvider.get(), schedulersFacadeProvider.get(), useCaseProvider.get(), repositoryProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  /**
   * Builds from values passed in directly, bypassing the providers. The argument order must follow
   * the constructor's parameter order.
   */
  public static AddToGroupViewModel newInstance(String instrumentSymbol, Application application,
      ISchedulersFacade schedulersFacade, IInstrumentGroupUseCase useCase,
      IInstrumentGroupTranslationRepository repository, IInstrumentGroupsAnalytics analytics,
      ILogger logger) {
    return new AddToGroupViewModel(instrumentSymbol, application, schedulersFacade, useCase, repository, analytics, logger);
  }
}
