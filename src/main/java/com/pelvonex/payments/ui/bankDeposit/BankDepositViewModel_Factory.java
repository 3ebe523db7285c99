/*
 * Builds BankDepositViewModel instances for Dagger from seven providers: the view mapper, locale
 * provider, payment-methods, login-data and remote-configuration use cases, coroutine dispatchers
 * and logger. The constructor, reached directly or through create, only stores the providers. get
 * resolves each one and hands the results to newInstance, and newInstance is the only place the
 * view model's constructor is called. A change to that constructor's parameters must therefore be
 * matched here, in the field list, both argument lists and their order.
 */
package com.pelvonex.payments.ui.bankDeposit;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BankDepositViewModel_Factory implements Factory<BankDepositViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get runs.
   */
  private Provider<IBankDepositViewMapper> mapperProvider;

  private Provider<ILocaleProvider> localeProviderProvider;

  private Provider<IPaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public BankDepositViewModel_Factory(Provider<IBankDepositViewMapper> mapperProvider,
      Provider<ILocaleProvider> localeProviderProvider,
      Provider<IPaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static BankDepositViewModel_Factory create(
      Provider<IBankDepositViewMapper> mapperProvider,
      Provider<ILocaleProvider> localeProviderProvider,
      Provider<IPaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new BankDepositViewModel_Factory(mapperProvider, localeProviderProvider, paymentMethodsUseCaseProvider, loginDataUseCaseProvider, remoteConfigurationUseCaseProvider, dispatcherProvider, loggerProvider);
  }

  @Override
  public BankDepositViewModel get() {
    // Every call resolves all seven providers once each, in the constructor's parameter order, and
    // returns a new view model. If any provider throws, construction stops before the view model
    // exists.
    return newInstance(mapperProvider.get(), localeProviderProvider.get(), paymentMethodsUseCaseProvider.get(), loginDataUseCaseProvider.get(), remoteConfigurationUseCaseProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so the view model can be built from values that are already resolved without holding a
   * factory instance.
   */
  public static BankDepositViewModel newInstance(IBankDepositViewMapper mapper,
      ILocaleProvider localeProvider, IPaymentMethodsUseCase paymentMethodsUseCase,
      ILoginDataUseCase loginDataUseCase, IRemoteConfigurationUseCase remoteConfigurationUseCase,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new BankDepositViewModel(mapper, localeProvider, paymentMethodsUseCase, loginDataUseCase, remoteConfigurationUseCase, dispatcherProvider, logger);
  }
}
