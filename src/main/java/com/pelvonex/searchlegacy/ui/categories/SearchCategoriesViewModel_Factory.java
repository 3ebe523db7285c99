/*
 * Constructs SearchCategoriesViewModel from six dependencies held as providers. get resolves them
 * in the constructor's parameter order and passes them to newInstance, which only calls the
 * constructor. No scope is recorded and nothing is cached, so each get builds a new view model
 * after asking every provider again.
 */
package com.pelvonex.searchlegacy.ui.categories;

import android.app.Application;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.domain.usecase.GetLocalizedSearchInstrumentCategoryName;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCategoriesViewModel_Factory implements Factory<SearchCategoriesViewModel> {
  /**
   * The six providers stay unresolved until get; creating the factory creates none of the
   * dependencies.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<GetLocalizedSearchInstrumentCategoryName> localizedCategoryNameUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers without null checks, so a null provider fails on the first get
   * instead of here.
   */
  public SearchCategoriesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<GetLocalizedSearchInstrumentCategoryName> localizedCategoryNameUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.communicateRepositoryProvider = communicateRepositoryProvider;
    this.formatterProvider = formatterProvider;
    this.localizedCategoryNameUseCaseProvider = localizedCategoryNameUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchCategoriesViewModel get() {
    // Providers are called left to right; if one throws, the later ones are never asked and no
    // view model results.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), communicateRepositoryProvider.get(), formatterProvider.get(), localizedCategoryNameUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers that already hold the six dependencies; they go straight to the
   * constructor in the same order.
   */
  public static SearchCategoriesViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade,
      ISearchInstrumentCommunicateRepository communicateRepository, IStringFormatter formatter,
      GetLocalizedSearchInstrumentCategoryName localizedCategoryNameUseCase, ILogger logger) {
    return new SearchCategoriesViewModel(application, schedulersFacade, communicateRepository, formatter, localizedCategoryNameUseCase, logger);
  }
}
