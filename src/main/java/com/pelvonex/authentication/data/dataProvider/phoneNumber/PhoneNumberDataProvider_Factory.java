/*
 * Creates PhoneNumberDataProvider objects from two providers, one for the MFA state info service
 * provider and one for the phone number request factory. get reads both providers on each call and
 * passes the values through newInstance, which can also be called directly with ready-made
 * dependencies.
 */
package com.pelvonex.authentication.data.dataProvider.phoneNumber;

import com.pelvonex.authentication.data.requestFactory.phoneNumber.IPhoneNumberRequestFactory;
import com.pelvonex.authentication.data.service.mfaStateInfo.IMfaStateInfoServiceProvider;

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
public final class PhoneNumberDataProvider_Factory implements Factory<PhoneNumberDataProvider> {
  private Provider<IMfaStateInfoServiceProvider> mfaStateInfoServiceProvider;

  private Provider<IPhoneNumberRequestFactory> requestFactoryProvider;

  @Override
  public PhoneNumberDataProvider get() {
    return newInstance(mfaStateInfoServiceProvider.get(), requestFactoryProvider.get());
  }

  // Argument order matches the PhoneNumberDataProvider constructor, service provider first,
  // request factory second.
  public static PhoneNumberDataProvider newInstance(
      IMfaStateInfoServiceProvider mfaStateInfoServiceProvider,
      IPhoneNumberRequestFactory requestFactory) {
    return new PhoneNumberDataProvider(mfaStateInfoServiceProvider, requestFactory);
  }
}
