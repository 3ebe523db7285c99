/*
 * Assisted factory for SearchInstrumentsViewModel: it holds nine providers for injected
 * dependencies and takes the isForSymbolicCrm flag at call time. create(boolean) pulls one value
 * from each provider in declaration order, then passes the flag first and those values after it to
 * newInstance, which calls the view model constructor. It does not implement Factory, because a
 * value supplied by the caller cannot come from the graph;
 * SearchInstrumentsViewModel_ISearchInstrumentsViewModelFactory_Impl delegates to it.
 */
package com.pelvonex.searchlegacy.ui;

import android.app.Application;

import com.pelvonex.instruments.IAssetClassTranslationUseCase;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository;
import com.pelvonex.searchlegacy.domain.usecase.GetLocalizedSearchInstrumentCategoryName;
import com.pelvonex.searchlegacy.domain.usecase.IEditSearchInstrumentsListUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInstrumentsViewModel_Factory {
  // Providers are resolved on every create call, so two view models built with the same flag can
  // still receive different instances of unscoped dependencies.
  private Provider<IEditSearchInstrumentsListUseCase> editSearchInstrumentsListUseCaseProvider;

  private Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider;

  private Provider<ISearchInstrumentRepository> searchInstrumentRepositoryProvider;

  private Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  private Provider<GetLocalizedSearchInstrumentCategoryName> localizedCategoryNameProvider;

  private Provider<IAssetClassTranslationUseCase> assetClassTranslationUseCaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  // Stores the providers without calling them, so building the factory constructs no dependency.
  public SearchInstrumentsViewModel_Factory(
      Provider<IEditSearchInstrumentsListUseCase> editSearchInstrumentsListUseCaseProvider,
      Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider,
      Provider<ISearchInstrumentRepository> searchInstrumentRepositoryProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<GetLocalizedSearchInstrumentCategoryName> localizedCategoryNameProvider,
      Provider<IAssetClassTranslationUseCase> assetClassTranslationUseCaseProvider,
      Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILogger> loggerProvider) {
    this.editSearchInstrumentsListUseCaseProvider = editSearchInstrumentsListUseCaseProvider;
    this.communicateRepositoryProvider = communicateRepositoryProvider;
    this.searchInstrumentRepositoryProvider = searchInstrumentRepositoryProvider;
    this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
    this.localizedCategoryNameProvider = localizedCategoryNameProvider;
    this.assetClassTranslationUseCaseProvider = assetClassTranslationUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  // Example: create(true) builds a view model whose flag is true, with the other nine arguments
  // taken from the providers; create(false) differs only in that flag.
  public SearchInstrumentsViewModel create(boolean isForSymbolicCrm) {
    return newInstance(isForSymbolicCrm, editSearchInstrumentsListUseCaseProvider.get(), communicateRepositoryProvider.get(), searchInstrumentRepositoryProvider.get(), instrumentGroupUseCaseProvider.get(), localizedCategoryNameProvider.get(), assetClassTranslationUseCaseProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  // The flag leads the parameter list, matching the view model constructor; the other arguments
  // follow the order of the stored providers.
  public static SearchInstrumentsViewModel newInstance(boolean isForSymbolicCrm,
      IEditSearchInstrumentsListUseCase editSearchInstrumentsListUseCase,
      ISearchInstrumentCommunicateRepository communicateRepository,
      ISearchInstrumentRepository searchInstrumentRepository,
      IInstrumentGroupUseCase instrumentGroupUseCase,
      GetLocalizedSearchInstrumentCategoryName localizedCategoryName,
      IAssetClassTranslationUseCase assetClassTranslationUseCase, Application application,
      ISchedulersFacade schedulersFacade, ILogger logger) {
    return new SearchInstrumentsViewModel(isForSymbolicCrm, editSearchInstrumentsListUseCase, communicateRepository, searchInstrumentRepository, instrumentGroupUseCase, localizedCategoryName, assetClassTranslationUseCase, application, schedulersFacade, logger);
  }
}
