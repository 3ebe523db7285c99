/*
 * Supplies PositionDetailsCalculatorStateToPositionModificationMapper objects; they need no
 * dependencies, so get simply delegates to newInstance and each call yields a new mapper.
 */
package com.pelvonex.trading.legacy.commands.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PositionDetailsCalculatorStateToPositionModificationMapper_Factory implements Factory<PositionDetailsCalculatorStateToPositionModificationMapper> {
  @Override
  public PositionDetailsCalculatorStateToPositionModificationMapper get() {
    return newInstance();
  }

  public static PositionDetailsCalculatorStateToPositionModificationMapper newInstance() {
    return new PositionDetailsCalculatorStateToPositionModificationMapper();
  }

  /**
   * The JVM initializes this nested class, and so creates INSTANCE, only on its first use, giving
   * one lazily made factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PositionDetailsCalculatorStateToPositionModificationMapper_Factory INSTANCE = new PositionDetailsCalculatorStateToPositionModificationMapper_Factory();
  }
}
