/*
 * Creates MfaAvailabilityRepository instances around an availability data provider supplied by a
 * single Provider.
 */
package com.pelvonex.authenticationCommon.data.repository.mfaAvailability;

import com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability.IMfaAvailabilityDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaAvailabilityRepository_Factory implements Factory<MfaAvailabilityRepository> {
  private final Provider<IMfaAvailabilityDataProvider> providerProvider;

  public MfaAvailabilityRepository_Factory(
      Provider<IMfaAvailabilityDataProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MfaAvailabilityRepository get() {
    // The provider is resolved again on each call and the result is wrapped in a new repository,
    // so whether repositories share a data provider depends on that provider's scope.
    return newInstance(providerProvider.get());
  }

  /**
   * Builds a repository directly from a data provider already in hand.
   */
  public static MfaAvailabilityRepository newInstance(IMfaAvailabilityDataProvider provider) {
    return new MfaAvailabilityRepository(provider);
  }
}
