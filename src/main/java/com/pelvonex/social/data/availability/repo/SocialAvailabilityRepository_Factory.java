/*
 * Dagger factory that wraps one ISocialAvailabilityDataProvider supplier. On each get() it obtains
 * a data provider and builds a new SocialAvailabilityRepository around it through newInstance.
 */
package com.pelvonex.social.data.availability.repo;

import com.pelvonex.social.data.availability.dataprovider.ISocialAvailabilityDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialAvailabilityRepository_Factory implements Factory<SocialAvailabilityRepository> {
  private Provider<ISocialAvailabilityDataProvider> providerProvider;

  public SocialAvailabilityRepository_Factory(Provider<ISocialAvailabilityDataProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SocialAvailabilityRepository get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Can be called without the factory to construct the repository around a provider already in
   * hand; it does no caching or checks.
   */
  public static SocialAvailabilityRepository newInstance(ISocialAvailabilityDataProvider provider) {
    return new SocialAvailabilityRepository(provider);
  }
}
