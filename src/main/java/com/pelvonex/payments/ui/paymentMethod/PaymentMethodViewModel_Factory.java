/*
 * Builds PaymentMethodViewModel from a PaymentMethodsDomain supplied by the caller plus five
 * provided dependencies. It does not implement Dagger's Factory, because get needs that domain
 * argument. PaymentMethodViewModel_IFactory_Impl calls get with the data given to create, and the
 * other values come from the providers at the time of the call.
 */
package com.pelvonex.payments.ui.paymentMethod;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.payments.domain.model.PaymentMethodsDomain;
import com.pelvonex.payments.domain.usecase.GetDepositLimit;
import com.pelvonex.payments.domain.usecase.GetPaymentMethods;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewModel_Factory {
  /**
   * Supplies the IPaymentMethodViewMapper that the view model receives as its second constructor
   * argument.
   */
  private Provider<IPaymentMethodViewMapper> mapperProvider;

  private Provider<GetPaymentMethods> methodsProvider;

  private Provider<GetDepositLimit> limitProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public PaymentMethodViewModel_Factory(Provider<IPaymentMethodViewMapper> mapperProvider,
      Provider<GetPaymentMethods> methodsProvider, Provider<GetDepositLimit> limitProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.methodsProvider = methodsProvider;
    this.limitProvider = limitProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public PaymentMethodViewModel get(PaymentMethodsDomain domain) {
    // The domain goes first, followed by provider values in constructor order. Each call makes a
    // new view model.
    return newInstance(domain, mapperProvider.get(), methodsProvider.get(), limitProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static PaymentMethodViewModel newInstance(PaymentMethodsDomain data,
      IPaymentMethodViewMapper mapper, GetPaymentMethods methods, GetDepositLimit limit,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new PaymentMethodViewModel(data, mapper, methods, limit, dispatcherProvider, logger);
  }
}
