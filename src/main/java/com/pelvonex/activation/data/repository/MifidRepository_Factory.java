/*
 * Dagger factory for MifidRepository. create wraps an IMifidDataProvider provider, and get
 * resolves it and builds a repository through newInstance.
 */
package com.pelvonex.activation.data.repository;

import com.pelvonex.onboardingCommon.data.data.dataProvider.mifid.IMifidDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as singleton-scoped for the component. The factory itself does no caching and
 * builds a new repository on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MifidRepository_Factory implements Factory<MifidRepository> {
  private final Provider<IMifidDataProvider> providerSourceProvider;

  public MifidRepository_Factory(Provider<IMifidDataProvider> providerSourceProvider) {
    this.providerSourceProvider = providerSourceProvider;
  }

  @Override
  public MifidRepository get() {
    return newInstance(providerSourceProvider.get());
  }

  public static MifidRepository_Factory create(
      Provider<IMifidDataProvider> providerSourceProvider) {
    return new MifidRepository_Factory(providerSourceProvider);
  }

  /**
   * Takes a data provider that is already resolved, for callers that hold an instance rather than
   * a provider.
   */
  public static MifidRepository newInstance(IMifidDataProvider providerSource) {
    return new MifidRepository(providerSource);
  }
}
