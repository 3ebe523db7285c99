/*
 * Builds RegisterViewModel from six dependencies held as providers. create wraps a set of
 * providers in a new factory. get takes one value from each provider per call, and newInstance
 * passes them to the view-model constructor in constructor order. Only the constructor assigns the
 * provider fields in this class.
 */
package com.pelvonex.registration.register.ui.register;

import com.pelvonex.appcoordinator.IAppCoordinator;
import com.pelvonex.login.ILoginUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.registration.register.domain.usecase.ClearRegistration;
import com.pelvonex.registration.register.domain.usecase.RegisterUser;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<RegisterUser> registerUserProvider;

  private Provider<ClearRegistration> clearRegistrationProvider;

  private Provider<ILoginUseCase> loginUseCaseProvider;

  private Provider<IAppCoordinator> coordinatorProvider;

  public RegisterViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RegisterUser> registerUserProvider,
      Provider<ClearRegistration> clearRegistrationProvider,
      Provider<ILoginUseCase> loginUseCaseProvider, Provider<IAppCoordinator> coordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.registerUserProvider = registerUserProvider;
    this.clearRegistrationProvider = clearRegistrationProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Asks every provider again on each call, so whether two view models share a dependency depends
   * on how that provider is scoped.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), registerUserProvider.get(), clearRegistrationProvider.get(), loginUseCaseProvider.get(), coordinatorProvider.get());
  }

  /**
   * Does the same as the constructor. No provider is called until get runs, so building the
   * factory touches no dependency.
   */
  public static RegisterViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<RegisterUser> registerUserProvider,
      Provider<ClearRegistration> clearRegistrationProvider,
      Provider<ILoginUseCase> loginUseCaseProvider, Provider<IAppCoordinator> coordinatorProvider) {
    return new RegisterViewModel_Factory(loggerProvider, dispatcherProvider, registerUserProvider, clearRegistrationProvider, loginUseCaseProvider, coordinatorProvider);
  }

  /**
   * Static so dependencies already in hand can build a view model without providers. The order
   * logger, dispatcher, registerUser, clearRegistration, loginUseCase, coordinator matches the
   * constructor.
   */
  public static RegisterViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      RegisterUser registerUser, ClearRegistration clearRegistration, ILoginUseCase loginUseCase,
      IAppCoordinator coordinator) {
    return new RegisterViewModel(logger, dispatcherProvider, registerUser, clearRegistration, loginUseCase, coordinator);
  }
}
