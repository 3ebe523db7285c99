/*
 * Builds a SaveProxyViewModel from seven dependencies: logger, dispatcher provider, the
 * savings-portfolio visibility, interest-enabled and retirement-enabled use cases, a
 * GetNextSaveDirection and a status bar repository. Each comes from its own provider, stored at
 * construction in constructor order. get asks each provider once and hands the results to
 * newInstance, which calls the view model's constructor; nothing is cached, so every get builds a
 * new view model. The three feature use cases are the same ones IsSaveEnabledUseCase takes.
 */
package com.pelvonex.save.ui.proxy;

import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase;
import com.pelvonex.featuresenabled.IIsInterestEnabledUseCase;
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
    "rawtypes"
})
public final class SaveProxyViewModel_Factory implements Factory<SaveProxyViewModel> {
  // The seven fields are listed in constructor parameter order, the order get reads them.
  private Provider loggerProvider;

  private Provider dispatcherProvider;

  // Yields an ISavingsPortfolioVisibilityUseCase, as the cast in get requires.
  private Provider availabilityUseCaseProvider;

  private Provider interestEnabledUseCaseProvider;

  private Provider retirementEnabledUseCaseProvider;

  // Yields the GetNextSaveDirection passed to the view model; its factory builds one per call.
  private Provider directionProvider;

  private Provider repoProvider;

  public SaveProxyViewModel_Factory(Provider loggerProvider,
      Provider dispatcherProvider,
      Provider availabilityUseCaseProvider,
      Provider interestEnabledUseCaseProvider,
      Provider retirementEnabledUseCaseProvider,
      Provider directionProvider, Provider repoProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.interestEnabledUseCaseProvider = interestEnabledUseCaseProvider;
    this.retirementEnabledUseCaseProvider = retirementEnabledUseCaseProvider;
    this.directionProvider = directionProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SaveProxyViewModel get() {
    // A provider wired to the wrong slot shows up as a ClassCastException at the cast for that
    // argument.
    return newInstance((ILogger) loggerProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ISavingsPortfolioVisibilityUseCase) availabilityUseCaseProvider.get(), (IIsInterestEnabledUseCase) interestEnabledUseCaseProvider.get(), (IIsRetirementEnabledUseCase) retirementEnabledUseCaseProvider.get(), (GetNextSaveDirection) directionProvider.get(), (IStatusBarRepo) repoProvider.get());
  }

  // Constructs the view model from ready instances; get is this call with provider values.
  public static SaveProxyViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      ISavingsPortfolioVisibilityUseCase availabilityUseCase,
      IIsInterestEnabledUseCase interestEnabledUseCase,
      IIsRetirementEnabledUseCase retirementEnabledUseCase, GetNextSaveDirection direction,
      IStatusBarRepo repo) {
    return new SaveProxyViewModel(logger, dispatcherProvider, availabilityUseCase, interestEnabledUseCase, retirementEnabledUseCase, direction, repo);
  }
}
