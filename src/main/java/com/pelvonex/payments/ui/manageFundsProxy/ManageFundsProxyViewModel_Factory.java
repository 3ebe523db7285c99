/*
 * Dagger factory for ManageFundsProxyViewModel. It holds providers for an IPaymentsEnabledUseCase,
 * the GetPaymentMethods use case, a DispatcherProvider and an ILogger. get asks each provider for
 * a value and builds a new view model through newInstance. create is the static constructor the
 * component calls.
 */
package com.pelvonex.payments.ui.manageFundsProxy;

import com.pelvonex.featuresenabled.IPaymentsEnabledUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.payments.domain.usecase.GetPaymentMethods;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageFundsProxyViewModel_Factory implements Factory<ManageFundsProxyViewModel> {
  /**
   * Supplies the IPaymentsEnabledUseCase value, which is the view model's first constructor
   * argument.
   */
  private Provider<IPaymentsEnabledUseCase> ipeucProvider;

  private Provider<GetPaymentMethods> methodsProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public ManageFundsProxyViewModel_Factory(Provider<IPaymentsEnabledUseCase> ipeucProvider,
      Provider<GetPaymentMethods> methodsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.ipeucProvider = ipeucProvider;
    this.methodsProvider = methodsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ManageFundsProxyViewModel_Factory create(
      Provider<IPaymentsEnabledUseCase> ipeucProvider, Provider<GetPaymentMethods> methodsProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new ManageFundsProxyViewModel_Factory(ipeucProvider, methodsProvider, dispatcherProvider, loggerProvider);
  }

  @Override
  public ManageFundsProxyViewModel get() {
    // Providers are read in constructor-parameter order. If one throws, creation stops before the
    // view model exists, and each successful call returns a new instance.
    return newInstance(ipeucProvider.get(), methodsProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for building the view model from values already in hand, bypassing the providers.
   */
  public static ManageFundsProxyViewModel newInstance(IPaymentsEnabledUseCase ipeuc,
      GetPaymentMethods methods, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new ManageFundsProxyViewModel(ipeuc, methods, dispatcherProvider, logger);
  }
}
