/*
 * Builds PhoneNumberRepository objects, each wrapping one IPhoneNumberDataProvider read from the
 * stored provider; get and direct callers both go through newInstance for construction.
 */
package com.pelvonex.authentication.data.repository.phoneNumber;

import com.pelvonex.authentication.data.dataProvider.phoneNumber.IPhoneNumberDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberRepository_Factory implements Factory<PhoneNumberRepository> {
  private Provider<IPhoneNumberDataProvider> providerProvider;

  public PhoneNumberRepository_Factory(Provider<IPhoneNumberDataProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  // Returns a new repository per call; repeated calls share the data provider only if the stored
  // provider hands back the same object.
  @Override
  public PhoneNumberRepository get() {
    return newInstance(providerProvider.get());
  }

  public static PhoneNumberRepository newInstance(IPhoneNumberDataProvider provider) {
    return new PhoneNumberRepository(provider);
  }
}
