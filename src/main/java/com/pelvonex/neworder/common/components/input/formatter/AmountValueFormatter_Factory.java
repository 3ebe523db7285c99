/*
 * Dagger factory for AmountValueFormatter, which takes no dependencies; get() delegates to
 * newInstance, so every call yields a fresh formatter.
 */
package com.pelvonex.neworder.common.components.input.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AmountValueFormatter_Factory implements Factory<AmountValueFormatter> {
  @Override
  public AmountValueFormatter get() {
    return newInstance();
  }

  public static AmountValueFormatter newInstance() {
    return new AmountValueFormatter();
  }

  /**
   * The shared factory is created only when the holder class is first touched, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AmountValueFormatter_Factory INSTANCE = new AmountValueFormatter_Factory();
  }
}
