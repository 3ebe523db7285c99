/*
 * Builds BigDecimalFlow objects from an fxPairs list supplied at call time, so get takes an
 * argument and does not implement Factory. The list goes straight to the constructor.
 */
package com.pelvonex.calculator.domain.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BigDecimalFlow_Factory {
  private static final class InstanceHolder {
    private static final BigDecimalFlow_Factory INSTANCE = new BigDecimalFlow_Factory();
  }

  public BigDecimalFlow get(List fxPairs) {
    return newInstance(fxPairs);
  }

  public static BigDecimalFlow newInstance(List fxPairs) {
    return new BigDecimalFlow(fxPairs);
  }
}
