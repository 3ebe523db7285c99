/*
 * Implements BigDecimalFlow.BigDecimalFlowFactory. create() passes the caller's fxPairs list
 * unchanged to the wrapped BigDecimalFlow_Factory, which builds the BigDecimalFlow.
 */
package com.pelvonex.calculator.domain.flow;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class BigDecimalFlow_BigDecimalFlowFactory_Impl implements BigDecimalFlow.BigDecimalFlowFactory {
  private final BigDecimalFlow_Factory delegateFactory;

  BigDecimalFlow_BigDecimalFlowFactory_Impl(BigDecimalFlow_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BigDecimalFlow create(List fxPairs) {
    return delegateFactory.get(fxPairs);
  }
}
