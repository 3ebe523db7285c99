/*
 * Builds AddToGroupViewModel instances that need an instrument symbol known only at call time,
 * alongside services from the dependency graph. The six providers supply the services. get joins
 * them with the caller's symbol and passes everything to newInstance, the one place that calls the
 * view model's constructor. It does not implement Dagger's Factory because the symbol cannot come
 * from the graph, so callers reach it through the assisted-factory implementation that delegates
 * here.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToGroupViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IInstrumentGroupUseCase> useCaseProvider;

  private final Provider<IInstrumentGroupTranslationRepository> repositoryProvider;

  private final Provider<IInstrumentGroupsAnalytics> analyticsProvider;

  private final Provider<ILogger> loggerProvider;

  public AddToGroupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IInstrumentGroupUseCase> useCaseProvider,
      Provider<IInstrumentGroupTranslationRepository> repositoryProvider,
      Provider<IInstrumentGroupsAnalytics> analyticsProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves all six providers on every call, so each view model gets whatever instances the
   * bindings yield at that moment. The symbol is passed through unchanged, null included.
   */
  public AddToGroupViewModel get(String instrumentSymbol) {
    return newInstance(instrumentSymbol, applicationProvider.get(), schedulersFacadeProvider.get(), useCaseProvider.get(), repositoryProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so code that already holds the dependencies can build a view model without a provider
   * set. Arguments are passed in the constructor's own order.
   */
  public static AddToGroupViewModel newInstance(String instrumentSymbol, Application application,
      ISchedulersFacade schedulersFacade, IInstrumentGroupUseCase useCase,
      IInstrumentGroupTranslationRepository repository, IInstrumentGroupsAnalytics analytics,
      ILogger logger) {
    return new AddToGroupViewModel(instrumentSymbol, application, schedulersFacade, useCase, repository, analytics, logger);
  }
}
