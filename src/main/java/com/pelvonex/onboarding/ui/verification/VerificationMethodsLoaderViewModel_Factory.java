/*
 * Builds VerificationMethodsLoaderViewModel from a logger, a dispatcher provider, the
 * activation-methods use case and ICheckIxsafenRedirectUseCase. Because the constructor is
 * private, factories come only from create(). get() resolves all four providers on every call and
 * passes the values to newInstance, which always constructs a new view model.
 */
package com.pelvonex.onboarding.ui.verification;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboarding.domain.usecase.verification.GetActivationMethodsDataUseCase;
import com.pelvonex.ixsafen.ICheckIxsafenRedirectUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationMethodsLoaderViewModel_Factory implements Factory<VerificationMethodsLoaderViewModel> {
  /**
   * Providers rather than values are kept, so each get() call resolves its dependencies at that
   * moment.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<GetActivationMethodsDataUseCase> activationMethodsUseCaseProvider;

  private Provider<ICheckIxsafenRedirectUseCase> ixsafenRedirectUseCaseProvider;

  private VerificationMethodsLoaderViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetActivationMethodsDataUseCase> activationMethodsUseCaseProvider,
      Provider<ICheckIxsafenRedirectUseCase> ixsafenRedirectUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activationMethodsUseCaseProvider = activationMethodsUseCaseProvider;
    this.ixsafenRedirectUseCaseProvider = ixsafenRedirectUseCaseProvider;
  }

  /**
   * Takes the place of the private constructor. It stores the providers without calling them, so
   * no dependency is resolved until get().
   */
  public static VerificationMethodsLoaderViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetActivationMethodsDataUseCase> activationMethodsUseCaseProvider,
      Provider<ICheckIxsafenRedirectUseCase> ixsafenRedirectUseCaseProvider) {
    return new VerificationMethodsLoaderViewModel_Factory(loggerProvider, dispatcherProvider, activationMethodsUseCaseProvider, ixsafenRedirectUseCaseProvider);
  }

  @Override
  public VerificationMethodsLoaderViewModel get() {
    // Arguments are fetched left to right. If one provider throws, the later ones are not called
    // and nothing is built.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), activationMethodsUseCaseProvider.get(), ixsafenRedirectUseCaseProvider.get());
  }

  /**
   * Arguments must keep the constructor order: logger, dispatcher, activation methods use case,
   * Ixsafen redirect use case.
   */
  public static VerificationMethodsLoaderViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      GetActivationMethodsDataUseCase activationMethodsUseCase,
      ICheckIxsafenRedirectUseCase ixsafenRedirectUseCase) {
    // Because this method is public and static, it can build the view model without a factory
    // instance or any providers.
    return new VerificationMethodsLoaderViewModel(logger, dispatcherProvider, activationMethodsUseCase, ixsafenRedirectUseCase);
  }
}
