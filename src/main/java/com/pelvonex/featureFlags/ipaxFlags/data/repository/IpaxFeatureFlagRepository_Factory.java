/*
 * Builds IpaxFeatureFlagRepository from an IMapIpaxFeatureFlags mapper and an
 * IIpaxFeatureFlagDataProvider, resolving both through Providers only when get() is called.
 * Constructing the factory itself therefore touches nothing in the data layer. newInstance
 * constructs the repository directly from supplied instances.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository;

import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.IIpaxFeatureFlagDataProvider;
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.IMapIpaxFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpaxFeatureFlagRepository_Factory implements Factory<IpaxFeatureFlagRepository> {
  private final Provider<IMapIpaxFeatureFlags> flagMapperProvider;

  /**
   * Despite its name this holds a Provider, which get() queries once per call, after the mapper.
   */
  private final Provider<IIpaxFeatureFlagDataProvider> dataProvider;

  public IpaxFeatureFlagRepository_Factory(Provider<IMapIpaxFeatureFlags> flagMapperProvider,
      Provider<IIpaxFeatureFlagDataProvider> dataProvider) {
    this.flagMapperProvider = flagMapperProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public IpaxFeatureFlagRepository get() {
    return newInstance(flagMapperProvider.get(), dataProvider.get());
  }

  public static IpaxFeatureFlagRepository newInstance(IMapIpaxFeatureFlags flagMapper,
      IIpaxFeatureFlagDataProvider dataProvider) {
    return new IpaxFeatureFlagRepository(flagMapper, dataProvider);
  }
}
