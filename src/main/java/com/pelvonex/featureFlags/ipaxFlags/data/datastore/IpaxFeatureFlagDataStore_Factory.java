/*
 * Creates IpaxFeatureFlagDataStore instances from a kotlinx.serialization Json and an AndroidX
 * DataStore, both taken from Providers at get() time. The serializer settings and the backing
 * store are therefore whatever the Dagger graph binds for those types.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpaxFeatureFlagDataStore_Factory implements Factory<IpaxFeatureFlagDataStore> {
  private final Provider<Json> jsonProvider;

  private final Provider<DataStore> dataStoreProvider;

  public IpaxFeatureFlagDataStore_Factory(Provider<Json> jsonProvider,
      Provider<DataStore> dataStoreProvider) {
    this.jsonProvider = jsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IpaxFeatureFlagDataStore get() {
    return newInstance(jsonProvider.get(), dataStoreProvider.get());
  }

  public static IpaxFeatureFlagDataStore newInstance(Json json,
      DataStore dataStore) {
    // Each call wraps the given Json and DataStore in a new object; the factory keeps no state
    // besides its two Providers.
    return new IpaxFeatureFlagDataStore(json, dataStore);
  }
}
