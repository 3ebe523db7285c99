/*
 * Supplies OrderExecutor objects, drawing the IXAPI5 dependency from a Provider on each get call
 * and passing it to newInstance; no scope is set, so every call builds a new executor.
 */
package com.pelvonex.trading.legacy.executor;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderExecutor_Factory implements Factory<OrderExecutor> {
  private final Provider<IXAPI5> xapi5Provider;

  public OrderExecutor_Factory(Provider<IXAPI5> xapi5Provider) {
    this.xapi5Provider = xapi5Provider;
  }

  @Override
  public OrderExecutor get() {
    return newInstance(xapi5Provider.get());
  }

  public static OrderExecutor newInstance(IXAPI5 xapi5) {
    return new OrderExecutor(xapi5);
  }
}
