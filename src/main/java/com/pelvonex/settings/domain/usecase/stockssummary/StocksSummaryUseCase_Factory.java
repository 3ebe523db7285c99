/*
 * Builds StocksSummaryUseCase for Dagger from five dependencies: the schedulers facade, the
 * stocks-summary repository, the instrument repository, the login-data use case and the
 * INewOnboardingEnabledUseCase. get() resolves them left to right in that order, as Java evaluates
 * arguments. newInstance passes them by position to the constructor.
 */
package com.pelvonex.settings.domain.usecase.stockssummary;

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.settings.domain.repository.stockssummary.IStocksSummaryRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class StocksSummaryUseCase_Factory implements Factory<StocksSummaryUseCase> {
  private Provider<ISchedulersFacade> facadeProvider;

  // The two repositories are separate types, each with its own provider. newInstance receives them
  // as its second and third arguments.
  private Provider<IStocksSummaryRepository> repositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<INewOnboardingEnabledUseCase> newOnboardingEnabledUseCaseProvider;

  // If any of the five providers throws, the exception leaves get(), later providers are not
  // asked, and no use case is built.
  @Override
  public StocksSummaryUseCase get() {
    return newInstance(facadeProvider.get(), repositoryProvider.get(), instrumentRepositoryProvider.get(), loginDataUseCaseProvider.get(), newOnboardingEnabledUseCaseProvider.get());
  }

  public static StocksSummaryUseCase newInstance(ISchedulersFacade facade,
      IStocksSummaryRepository repository, IInstrumentRepository instrumentRepository,
      ILoginDataUseCase loginDataUseCase, INewOnboardingEnabledUseCase newOnboardingEnabledUseCase) {
    return new StocksSummaryUseCase(facade, repository, instrumentRepository, loginDataUseCase, newOnboardingEnabledUseCase);
  }
}
