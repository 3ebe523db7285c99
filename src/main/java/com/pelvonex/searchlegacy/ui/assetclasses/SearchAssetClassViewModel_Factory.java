/*
 * Constructs SearchAssetClassViewModel from seven dependencies, each held as a provider. get
 * resolves every provider in the constructor's parameter order and hands the results to
 * newInstance, which only calls the constructor. The annotation records no scope and nothing is
 * cached, so each get builds a new view model and asks every provider again.
 */
package com.pelvonex.searchlegacy.ui.assetclasses;

import android.app.Application;

import com.pelvonex.instruments.IAssetClassTranslationUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository;
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAssetClassViewModel_Factory implements Factory<SearchAssetClassViewModel> {
  /**
   * The seven providers are stored unresolved; none is called until get, so building this factory
   * creates none of the dependencies.
   */
  private final Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider;

  private final Provider<IAddInstrumentAnalytics> analyticsProvider;

  private final Provider<IAssetClassTranslationUseCase> translationUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ISearchInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers; no null check is made, so a null provider surfaces as a failure on
   * the first get rather than here.
   */
  public SearchAssetClassViewModel_Factory(
      Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider,
      Provider<IAddInstrumentAnalytics> analyticsProvider,
      Provider<IAssetClassTranslationUseCase> translationUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISearchInstrumentRepository> instrumentRepositoryProvider,
      Provider<ILogger> loggerProvider) {
    this.communicateRepositoryProvider = communicateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.translationUseCaseProvider = translationUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchAssetClassViewModel get() {
    // Providers are asked left to right in constructor order; if one throws, the ones after it are
    // never asked and no view model is built.
    return newInstance(communicateRepositoryProvider.get(), analyticsProvider.get(), translationUseCaseProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), instrumentRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers that already hold all seven dependencies; they go straight to the
   * constructor in the same order, with no provider involved.
   */
  public static SearchAssetClassViewModel newInstance(
      ISearchInstrumentCommunicateRepository communicateRepository,
      IAddInstrumentAnalytics analytics, IAssetClassTranslationUseCase translationUseCase,
      Application application, ISchedulersFacade schedulersFacade,
      ISearchInstrumentRepository instrumentRepository, ILogger logger) {
    return new SearchAssetClassViewModel(communicateRepository, analytics, translationUseCase, application, schedulersFacade, instrumentRepository, logger);
  }
}
