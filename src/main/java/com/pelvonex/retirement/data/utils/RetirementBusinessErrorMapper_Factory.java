/*
 * Supplies RetirementBusinessErrorMapper objects, which need no dependencies. get() delegates to
 * newInstance, so each call creates a new mapper.
 */
package com.pelvonex.retirement.data.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirementBusinessErrorMapper_Factory implements Factory<RetirementBusinessErrorMapper> {
  @Override
  public RetirementBusinessErrorMapper get() {
    return newInstance();
  }

  public static RetirementBusinessErrorMapper newInstance() {
    return new RetirementBusinessErrorMapper();
  }

  /**
   * INSTANCE is built the first time this nested class is initialized, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final RetirementBusinessErrorMapper_Factory INSTANCE = new RetirementBusinessErrorMapper_Factory();
  }
}
