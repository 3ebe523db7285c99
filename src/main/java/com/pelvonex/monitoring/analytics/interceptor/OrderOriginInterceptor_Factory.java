/*
 * Creates OrderOriginInterceptor through its no-argument constructor. With nothing to inject, get
 * just returns a fresh object from newInstance.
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
public final class OrderOriginInterceptor_Factory implements Factory<OrderOriginInterceptor> {
  @Override
  public OrderOriginInterceptor get() {
    return newInstance();
  }

  public static OrderOriginInterceptor newInstance() {
    return new OrderOriginInterceptor();
  }

  // The nested holder defers building the single shared factory until the class is first
  // initialised by the JVM, and it never builds more than one.
  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final OrderOriginInterceptor_Factory INSTANCE = new OrderOriginInterceptor_Factory();
  }
}
