/*
 * Creates InstrumentInfoLocalSupportRepository objects for Dagger with the no-argument
 * constructor, through either get() or newInstance().
 */
package com.pelvonex.instrumentinfo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope as metadata only. get() itself still returns a new repository on
 * each call, so keeping a single instance is up to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoLocalSupportRepository_Factory implements Factory<InstrumentInfoLocalSupportRepository> {
  @Override
  public InstrumentInfoLocalSupportRepository get() {
    return newInstance();
  }

  public static InstrumentInfoLocalSupportRepository newInstance() {
    return new InstrumentInfoLocalSupportRepository();
  }

  private static final class InstanceHolder {
    private static final InstrumentInfoLocalSupportRepository_Factory INSTANCE = new InstrumentInfoLocalSupportRepository_Factory();
  }
}
