/*
 * Dagger factory for PriceValueFormatter, which takes no dependencies; get() delegates to
 * newInstance, so each call constructs a new formatter.
 */
package com.pelvonex.neworder.common.components.input.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PriceValueFormatter_Factory implements Factory<PriceValueFormatter> {
  @Override
  public PriceValueFormatter get() {
    return newInstance();
  }

  public static PriceValueFormatter newInstance() {
    return new PriceValueFormatter();
  }

  /**
   * The holder defers building the shared factory until INSTANCE is first read, and class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final PriceValueFormatter_Factory INSTANCE = new PriceValueFormatter_Factory();
  }
}
