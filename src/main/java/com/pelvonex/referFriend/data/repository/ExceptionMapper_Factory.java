/*
 * Creates ExceptionMapper objects for Dagger; the mapper needs no dependencies, so get simply
 * delegates to newInstance.
 */
package com.pelvonex.referFriend.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExceptionMapper_Factory implements Factory<ExceptionMapper> {
  @Override
  public ExceptionMapper get() {
    return newInstance();
  }

  public static ExceptionMapper newInstance() {
    return new ExceptionMapper();
  }

  /**
   * Class initialization rules make the JVM create this single factory only when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final ExceptionMapper_Factory INSTANCE = new ExceptionMapper_Factory();
  }
}
