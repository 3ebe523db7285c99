/*
 * Supplies PhoneNumberRequestFactory objects: get delegates to newInstance, which calls the
 * no-argument constructor, so each get returns a new request factory and no state is kept between
 * calls.
 */
package com.pelvonex.authentication.data.requestFactory.phoneNumber;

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
public final class PhoneNumberRequestFactory_Factory implements Factory<PhoneNumberRequestFactory> {
  @Override
  public PhoneNumberRequestFactory get() {
    return newInstance();
  }

  public static PhoneNumberRequestFactory newInstance() {
    return new PhoneNumberRequestFactory();
  }

  // Its INSTANCE is created once, on first load of this nested class.
  private static final class InstanceHolder {
    private static final PhoneNumberRequestFactory_Factory INSTANCE = new PhoneNumberRequestFactory_Factory();
  }
}
