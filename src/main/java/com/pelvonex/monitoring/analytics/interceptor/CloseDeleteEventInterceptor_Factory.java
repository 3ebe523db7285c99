/*
 * Creates CloseDeleteEventInterceptor, whose constructor takes no arguments, so the factory holds
 * no providers and get simply delegates to newInstance.
 */
package com.pelvonex.monitoring.analytics.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CloseDeleteEventInterceptor_Factory implements Factory<CloseDeleteEventInterceptor> {
  @Override
  public CloseDeleteEventInterceptor get() {
    return newInstance();
  }

  public static CloseDeleteEventInterceptor newInstance() {
    return new CloseDeleteEventInterceptor();
  }

  // Keeps one shared factory object in a nested class, so that object is built only when
  // InstanceHolder is first touched, following the JVM's lazy class initialisation.
  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final CloseDeleteEventInterceptor_Factory INSTANCE = new CloseDeleteEventInterceptor_Factory();
  }
}
