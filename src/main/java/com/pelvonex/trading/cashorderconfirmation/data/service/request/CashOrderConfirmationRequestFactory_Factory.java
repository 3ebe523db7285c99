/*
 * Supplies CashOrderConfirmationRequestFactory for Dagger. The type has no dependencies, so one
 * factory object is enough. create() hands out that shared factory, while get() and newInstance
 * build a new request factory each time.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOrderConfirmationRequestFactory_Factory implements Factory<CashOrderConfirmationRequestFactory> {
  @Override
  public CashOrderConfirmationRequestFactory get() {
    return newInstance();
  }

  public static CashOrderConfirmationRequestFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static CashOrderConfirmationRequestFactory newInstance() {
    return new CashOrderConfirmationRequestFactory();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, only when instance() is first
   * reached through create(). This gives thread-safe lazy creation of the shared factory without
   * locking.
   */
  private static final class InstanceHolder {
    private static final CashOrderConfirmationRequestFactory_Factory INSTANCE = new CashOrderConfirmationRequestFactory_Factory();

    static CashOrderConfirmationRequestFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
