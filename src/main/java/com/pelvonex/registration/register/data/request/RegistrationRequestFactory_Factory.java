/*
 * Supplies RegistrationRequestFactory objects for a binding with no dependencies and no scope, so
 * get() builds a fresh object on every call.
 */
package com.pelvonex.registration.register.data.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationRequestFactory_Factory implements Factory<RegistrationRequestFactory> {
  @Override
  public RegistrationRequestFactory get() {
    return newInstance();
  }

  public static RegistrationRequestFactory_Factory create() {
    // The holder class loads only on the first call, so one shared factory is created lazily
    // without locking, because the JVM initialises a class once.
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationRequestFactory newInstance() {
    return new RegistrationRequestFactory();
  }

  private static final class InstanceHolder {
    private static final RegistrationRequestFactory_Factory INSTANCE = new RegistrationRequestFactory_Factory();
  }
}
