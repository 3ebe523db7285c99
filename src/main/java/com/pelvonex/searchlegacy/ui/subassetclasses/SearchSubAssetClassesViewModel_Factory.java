/*
 * Builds SearchSubAssetClassesViewModel instances from six dependency providers. The constructor,
 * or the static create that wraps it, stores the providers as given. Each get() pulls one value
 * from every provider and hands them to newSearchSubAssetClassesViewModel, which calls the view
 * model's constructor directly. The fields are raw Provider, so get() casts each value, and those
 * casts are the only type check on the wiring.
 */
package com.pelvonex.searchlegacy.ui.subassetclasses;

import android.app.Application;

import com.pelvonex.instruments.ISubAssetClassTranslationUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchSubAssetClassesViewModel_Factory implements Factory<SearchSubAssetClassesViewModel> {
  /**
   * Holds the communicate repository; searchInstrumentRepository holds the other repository type,
   * so swapping the two would only fail at the casts in get().
   */
  private Provider repository;

  private Provider schedulersFacade;

  private Provider translationUseCase;

  private Provider application;

  private Provider logger;

  private Provider searchInstrumentRepository;

  public SearchSubAssetClassesViewModel_Factory(
      Provider<ISearchInstrumentCommunicateRepository> repository,
      Provider<ISchedulersFacade> schedulersFacade,
      Provider<ISubAssetClassTranslationUseCase> translationUseCase,
      Provider<Application> application, Provider<ILogger> logger,
      Provider<ISearchInstrumentRepository> searchInstrumentRepository) {
    this.repository = repository;
    this.schedulersFacade = schedulersFacade;
    this.translationUseCase = translationUseCase;
    this.application = application;
    this.logger = logger;
    this.searchInstrumentRepository = searchInstrumentRepository;
  }

  public static SearchSubAssetClassesViewModel_Factory create(
      Provider<ISearchInstrumentCommunicateRepository> repository,
      Provider<ISchedulersFacade> schedulersFacade,
      Provider<ISubAssetClassTranslationUseCase> translationUseCase,
      Provider<Application> application, Provider<ILogger> logger,
      Provider<ISearchInstrumentRepository> searchInstrumentRepository) {
    return new SearchSubAssetClassesViewModel_Factory(repository, schedulersFacade, translationUseCase, application, logger, searchInstrumentRepository);
  }

  @Override
  public SearchSubAssetClassesViewModel get() {
    // Reorders the values: the factory receives repository, schedulers, translation use case,
    // application, logger, search repository, while the view model's constructor wants repository,
    // translation use case, application, schedulers, search repository, logger. Every call builds
    // a new view model.
    return newSearchSubAssetClassesViewModel((ISearchInstrumentCommunicateRepository) repository.get(), (ISubAssetClassTranslationUseCase) translationUseCase.get(), (Application) application.get(), (ISchedulersFacade) schedulersFacade.get(), (ISearchInstrumentRepository) searchInstrumentRepository.get(), (ILogger) logger.get());
  }

  /**
   * Static, so code that already has the six values can construct the view model without a factory
   * instance.
   */
  public static SearchSubAssetClassesViewModel newSearchSubAssetClassesViewModel(ISearchInstrumentCommunicateRepository repository, ISubAssetClassTranslationUseCase translationUseCase, Application application, ISchedulersFacade schedulersFacade, ISearchInstrumentRepository searchInstrumentRepository,ILogger logger) {
    return new SearchSubAssetClassesViewModel(repository, translationUseCase, application, schedulersFacade, searchInstrumentRepository,logger);
  }
}
