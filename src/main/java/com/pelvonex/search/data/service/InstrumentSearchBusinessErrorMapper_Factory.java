/*
 * Supplies InstrumentSearchBusinessErrorMapper objects, which need no dependencies; get delegates
 * to newInstance, so every call constructs a new mapper.
 */
package com.pelvonex.search.data.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstrumentSearchBusinessErrorMapper_Factory implements Factory<InstrumentSearchBusinessErrorMapper> {
  @Override
  public InstrumentSearchBusinessErrorMapper get() {
    return newInstance();
  }

  public static InstrumentSearchBusinessErrorMapper newInstance() {
    return new InstrumentSearchBusinessErrorMapper();
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first accessed, which gives one
   * lazily created, thread-safe shared factory.
   */
  private static final class InstanceHolder {
    private static final InstrumentSearchBusinessErrorMapper_Factory INSTANCE = new InstrumentSearchBusinessErrorMapper_Factory();
  }
}
