/*
 * Creates InternalRedirectRepository objects, which take no dependencies. get() forwards to the
 * static newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.navigationCenter.deeplink.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This annotation carries Singleton only as metadata. The factory holds no cached repository, so
 * every get() or newInstance call yields a distinct object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class InternalRedirectRepository_Factory implements Factory<InternalRedirectRepository> {
  @Override
  public InternalRedirectRepository get() {
    return newInstance();
  }

  public static InternalRedirectRepository newInstance() {
    return new InternalRedirectRepository();
  }

  private static final class InstanceHolder {
    private static final InternalRedirectRepository_Factory INSTANCE = new InternalRedirectRepository_Factory();
  }
}
