/*
 * Produces RecurringPaymentsDataProvider objects through the Factory interface. Unlike the
 * payments-based factories, its two providers supply the recurring-payments service provider and
 * the recurring-payments request factory. The constructor or create() stores them, and each get()
 * resolves both and passes them, service provider first, to newInstance, which calls the
 * RecurringPaymentsDataProvider constructor.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments;

import com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments.IRecurringPaymentsRequestFactory;
import com.pelvonex.paymentsNetwork.data.service.recurringPayments.IRecurringPaymentsServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecurringPaymentsDataProvider_Factory implements Factory<RecurringPaymentsDataProvider> {
  private Provider<IRecurringPaymentsServiceProvider> serviceProvider;

  private Provider<IRecurringPaymentsRequestFactory> requestFactoryProvider;

  /**
   * Saves the providers for later; they are not called until get(), and a null one fails only
   * there.
   */
  public RecurringPaymentsDataProvider_Factory(
      Provider<IRecurringPaymentsServiceProvider> serviceProvider,
      Provider<IRecurringPaymentsRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static RecurringPaymentsDataProvider_Factory create(
      Provider<IRecurringPaymentsServiceProvider> serviceProvider,
      Provider<IRecurringPaymentsRequestFactory> requestFactoryProvider) {
    return new RecurringPaymentsDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public RecurringPaymentsDataProvider get() {
    // Each call queries both providers again and builds a new RecurringPaymentsDataProvider.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static RecurringPaymentsDataProvider newInstance(
      IRecurringPaymentsServiceProvider serviceProvider,
      IRecurringPaymentsRequestFactory requestFactory) {
    return new RecurringPaymentsDataProvider(serviceProvider, requestFactory);
  }
}
