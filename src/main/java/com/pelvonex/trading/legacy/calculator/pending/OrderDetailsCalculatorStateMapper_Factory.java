/*
 * Supplies OrderDetailsCalculatorStateMapper objects to Dagger. The mapper has no dependencies, so
 * get() delegates to newInstance, which calls the no-argument constructor and returns a new mapper
 * each time.
 */
package com.pelvonex.trading.legacy.calculator.pending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsCalculatorStateMapper_Factory implements Factory<OrderDetailsCalculatorStateMapper> {
  @Override
  public OrderDetailsCalculatorStateMapper get() {
    return newInstance();
  }

  public static OrderDetailsCalculatorStateMapper newInstance() {
    return new OrderDetailsCalculatorStateMapper();
  }

  // Holder class initialized by the JVM on first access, giving a single lazily created factory
  // instance without synchronization code.
  private static final class InstanceHolder {
    private static final OrderDetailsCalculatorStateMapper_Factory INSTANCE = new OrderDetailsCalculatorStateMapper_Factory();
  }
}
