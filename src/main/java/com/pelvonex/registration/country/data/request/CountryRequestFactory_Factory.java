/*
 * Supplies CountryRequestFactory objects, which take no dependencies, so get() and newInstance
 * both just call the no-argument constructor.
 */
package com.pelvonex.registration.country.data.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryRequestFactory_Factory implements Factory<CountryRequestFactory> {
  @Override
  public CountryRequestFactory get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory held in InstanceHolder, since a factory with no state needs
   * only one copy.
   */
  public static CountryRequestFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryRequestFactory newInstance() {
    return new CountryRequestFactory();
  }

  private static final class InstanceHolder {
    private static final CountryRequestFactory_Factory INSTANCE = new CountryRequestFactory_Factory();
  }
}
