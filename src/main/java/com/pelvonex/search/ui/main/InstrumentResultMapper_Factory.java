/*
 * Supplies InstrumentResultMapper objects, which take no dependencies; get and newInstance both
 * construct a new mapper on every call.
 */
package com.pelvonex.search.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstrumentResultMapper_Factory implements Factory<InstrumentResultMapper> {
  @Override
  public InstrumentResultMapper get() {
    return newInstance();
  }

  public static InstrumentResultMapper newInstance() {
    return new InstrumentResultMapper();
  }

  /**
   * Holds one shared factory instance, which the JVM creates lazily when the holder class is first
   * accessed.
   */
  private static final class InstanceHolder {
    private static final InstrumentResultMapper_Factory INSTANCE = new InstrumentResultMapper_Factory();
  }
}
