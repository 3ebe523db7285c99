/*
 * Supplies IpaxFeatureFlagLocalRepository objects built from a flag mapper and a feature flag data
 * store, each fetched from its Provider when get() runs. It parallels
 * IpaxFeatureFlagRepository_Factory, which takes the same mapper type but a data provider instead
 * of a data store. Both repositories can therefore share one mapping dependency while being given
 * different sources.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.repository;

import com.pelvonex.featureFlags.ipaxFlags.data.datastore.IIpaxFeatureFlagDataStore;
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.IMapIpaxFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpaxFeatureFlagLocalRepository_Factory implements Factory<IpaxFeatureFlagLocalRepository> {
  private final Provider<IMapIpaxFeatureFlags> flagMapperProvider;

  private final Provider<IIpaxFeatureFlagDataStore> dataStoreProvider;

  public IpaxFeatureFlagLocalRepository_Factory(Provider<IMapIpaxFeatureFlags> flagMapperProvider,
      Provider<IIpaxFeatureFlagDataStore> dataStoreProvider) {
    this.flagMapperProvider = flagMapperProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IpaxFeatureFlagLocalRepository get() {
    // The mapper is resolved before the data store, and a new repository is returned per call.
    return newInstance(flagMapperProvider.get(), dataStoreProvider.get());
  }

  public static IpaxFeatureFlagLocalRepository newInstance(IMapIpaxFeatureFlags flagMapper,
      IIpaxFeatureFlagDataStore dataStore) {
    return new IpaxFeatureFlagLocalRepository(flagMapper, dataStore);
  }
}
