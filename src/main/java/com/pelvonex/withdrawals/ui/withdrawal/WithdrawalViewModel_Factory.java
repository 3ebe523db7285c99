/*
 * Assisted-injection factory for WithdrawalViewModel. The caller supplies the WithdrawalEntry at
 * runtime, while the other five dependencies come from Dagger providers captured at construction.
 * create(entry) resolves each provider and passes everything to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.withdrawals.ui.withdrawal;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawalViewModel_Factory {
  private Provider<IWithdrawalsUseCase> useCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IWithdrawalViewMapper> mapperProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Stores the providers rather than resolved values, so dependencies are looked up only when a
   * view model is built.
   */
  public WithdrawalViewModel_Factory(Provider<IWithdrawalsUseCase> useCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IWithdrawalViewMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  public static WithdrawalViewModel_Factory create(Provider<IWithdrawalsUseCase> useCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IWithdrawalViewMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    return new WithdrawalViewModel_Factory(useCaseProvider, loginDataUseCaseProvider, mapperProvider, dispatcherProviderProvider, loggerProvider);
  }

  /**
   * Calls get on each provider once per view model, so unscoped bindings yield fresh instances for
   * every view model while scoped ones are shared. The argument order matches the
   * WithdrawalViewModel constructor.
   */
  public WithdrawalViewModel create(WithdrawalEntry entry) {
    return newInstance(entry, useCaseProvider.get(), loginDataUseCaseProvider.get(), mapperProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * providers.
   */
  public static WithdrawalViewModel newInstance(WithdrawalEntry entry, IWithdrawalsUseCase useCase,
      ILoginDataUseCase loginDataUseCase, IWithdrawalViewMapper mapper,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new WithdrawalViewModel(entry, useCase, loginDataUseCase, mapper, dispatcherProvider, logger);
  }
}
