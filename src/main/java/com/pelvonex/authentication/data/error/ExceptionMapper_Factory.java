/*
 * Supplies ExceptionMapper objects: get calls newInstance, which uses the no-argument constructor,
 * so every get returns a new mapper; the nested holder keeps a single factory object, created the
 * first time the holder class is loaded.
 */
package com.pelvonex.authentication.data.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExceptionMapper_Factory implements Factory<ExceptionMapper> {
  @Override
  public ExceptionMapper get() {
    return newInstance();
  }

  public static ExceptionMapper newInstance() {
    return new ExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ExceptionMapper_Factory INSTANCE = new ExceptionMapper_Factory();
  }
}
