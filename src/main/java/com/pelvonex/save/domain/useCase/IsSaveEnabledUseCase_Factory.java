/*
 * Builds an IsSaveEnabledUseCase from the savings-portfolio visibility, interest-enabled and
 * retirement-enabled use cases plus a coroutine dispatcher provider. The four providers are held
 * from construction, and get draws one value from each and passes them to newInstance, which calls
 * the constructor. No instance is cached, so every get yields a new use case.
 */
package com.pelvonex.save.domain.useCase;

import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase;
import com.pelvonex.featuresenabled.IIsInterestEnabledUseCase;
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so a fresh use case per request matches the metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsSaveEnabledUseCase_Factory implements Factory<IsSaveEnabledUseCase> {
  // Despite its name, this provider must yield an ISavingsPortfolioVisibilityUseCase; get casts
  // its value to that type.
  private Provider availabilityUseCaseProvider;

  private Provider interestEnabledUseCaseProvider;

  private Provider retirementEnabledUseCaseProvider;

  private Provider dispatcherProvider;

  public IsSaveEnabledUseCase_Factory(
      Provider availabilityUseCaseProvider,
      Provider interestEnabledUseCaseProvider,
      Provider retirementEnabledUseCaseProvider,
      Provider dispatcherProvider) {
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.interestEnabledUseCaseProvider = interestEnabledUseCaseProvider;
    this.retirementEnabledUseCaseProvider = retirementEnabledUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsSaveEnabledUseCase get() {
    // Argument order here must match the constructor: visibility, interest, retirement, then
    // dispatcher; a provider wired to the wrong slot fails at the matching cast.
    return newInstance((ISavingsPortfolioVisibilityUseCase) availabilityUseCaseProvider.get(), (IIsInterestEnabledUseCase) interestEnabledUseCaseProvider.get(), (IIsRetirementEnabledUseCase) retirementEnabledUseCaseProvider.get(), (DispatcherProvider) dispatcherProvider.get());
  }

  // Lets callers with ready instances build the use case directly, bypassing the providers.
  public static IsSaveEnabledUseCase newInstance(
      ISavingsPortfolioVisibilityUseCase availabilityUseCase,
      IIsInterestEnabledUseCase interestEnabledUseCase,
      IIsRetirementEnabledUseCase retirementEnabledUseCase, DispatcherProvider dispatcherProvider) {
    return new IsSaveEnabledUseCase(availabilityUseCase, interestEnabledUseCase, retirementEnabledUseCase, dispatcherProvider);
  }
}
