/*
 * Supplies PaymentsRequestFactory instances through Dagger's Factory interface. There are no
 * dependencies to resolve, so get() delegates to newInstance, which calls the no-argument
 * constructor.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsRequestFactory_Factory implements Factory<PaymentsRequestFactory> {
  @Override
  public PaymentsRequestFactory get() {
    // Returns a new PaymentsRequestFactory on each call.
    return newInstance();
  }

  public static PaymentsRequestFactory newInstance() {
    return new PaymentsRequestFactory();
  }

  /**
   * Holds the single stateless factory, created lazily when this nested class is first
   * initialized.
   */
  private static final class InstanceHolder {
    private static final PaymentsRequestFactory_Factory INSTANCE = new PaymentsRequestFactory_Factory();
  }
}
