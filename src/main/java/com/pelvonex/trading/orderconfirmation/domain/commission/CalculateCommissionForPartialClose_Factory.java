/*
 * Supplies CalculateCommissionForPartialClose, which needs no dependencies, so get() simply
 * delegates to the no-argument newInstance and returns a new object per call.
 */
package com.pelvonex.trading.orderconfirmation.domain.commission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateCommissionForPartialClose_Factory implements Factory<CalculateCommissionForPartialClose> {
  @Override
  public CalculateCommissionForPartialClose get() {
    return newInstance();
  }

  public static CalculateCommissionForPartialClose newInstance() {
    return new CalculateCommissionForPartialClose();
  }

  /**
   * Holds one shared factory instance, which the JVM creates lazily the first time this holder
   * class is initialized.
   */
  private static final class InstanceHolder {
    private static final CalculateCommissionForPartialClose_Factory INSTANCE = new CalculateCommissionForPartialClose_Factory();
  }
}
