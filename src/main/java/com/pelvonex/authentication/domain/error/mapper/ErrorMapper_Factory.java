/*
 * Supplies ErrorMapper objects to Dagger with no dependencies: get() delegates to the static
 * newInstance(), which calls the no-argument constructor, so each call yields a new mapper.
 */
package com.pelvonex.authentication.domain.error.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  @Override
  public ErrorMapper get() {
    return newInstance();
  }

  public static ErrorMapper newInstance() {
    return new ErrorMapper();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time this nested class
   * is accessed.
   */
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final ErrorMapper_Factory INSTANCE = new ErrorMapper_Factory();
  }
}
