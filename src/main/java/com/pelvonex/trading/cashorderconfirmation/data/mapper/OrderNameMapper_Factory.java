/*
 * Supplies OrderNameMapper through Dagger's Factory interface. get() delegates to the static
 * newInstance, which takes no arguments and builds a new mapper on every call.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderNameMapper_Factory implements Factory<OrderNameMapper> {
  @Override
  public OrderNameMapper get() {
    return newInstance();
  }

  public static OrderNameMapper newInstance() {
    return new OrderNameMapper();
  }

  private static final class InstanceHolder {
    private static final OrderNameMapper_Factory INSTANCE = new OrderNameMapper_Factory();
  }
}
