/*
 * Produces DetermineWhetherTradingByAmount without any injected dependencies; get() forwards to
 * newInstance, which constructs a new object on each call.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetermineWhetherTradingByAmount_Factory implements Factory<DetermineWhetherTradingByAmount> {
  @Override
  public DetermineWhetherTradingByAmount get() {
    return newInstance();
  }

  public static DetermineWhetherTradingByAmount newInstance() {
    return new DetermineWhetherTradingByAmount();
  }

  /**
   * Lazy holder idiom: the single factory INSTANCE is only created when this nested class is first
   * initialized.
   */
  private static final class InstanceHolder {
    private static final DetermineWhetherTradingByAmount_Factory INSTANCE = new DetermineWhetherTradingByAmount_Factory();
  }
}
