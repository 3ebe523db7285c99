/*
 * Supplies RecurringPaymentsRequestFactory instances through Dagger's Factory interface. The
 * request factory needs nothing injected, so get() simply calls newInstance, which uses the
 * no-argument constructor.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringPaymentsRequestFactory_Factory implements Factory<RecurringPaymentsRequestFactory> {
  @Override
  public RecurringPaymentsRequestFactory get() {
    // Produces a new RecurringPaymentsRequestFactory on each call.
    return newInstance();
  }

  public static RecurringPaymentsRequestFactory newInstance() {
    return new RecurringPaymentsRequestFactory();
  }

  /**
   * Lazy holder for the shared stateless factory. Java class initialization creates it once, when
   * InstanceHolder is first touched.
   */
  private static final class InstanceHolder {
    private static final RecurringPaymentsRequestFactory_Factory INSTANCE = new RecurringPaymentsRequestFactory_Factory();
  }
}
