/*
 * Creates DeviceIdDataStore objects. Unlike the typed stores, these wrap an RxDataStore of generic
 * Preferences, which hold keyed values rather than a model class. get pulls that store from the
 * provider and passes it to the constructor through newInstance.
 */
package com.pelvonex.store.datastore.data.deviceId;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata means no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIdDataStore_Factory implements Factory<DeviceIdDataStore> {
  // Yields an RxDataStore of Preferences, the same type that
  // DataStoreModule_ProvidePreferencesDataStoreFactory supplies.
  private final Provider<RxDataStore<Preferences>> storeProvider;

  public DeviceIdDataStore_Factory(Provider<RxDataStore<Preferences>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceIdDataStore get() {
    return newInstance(storeProvider.get());
  }

  // Constructs the wrapper directly and does not check store for null.
  public static DeviceIdDataStore newInstance(RxDataStore<Preferences> store) {
    return new DeviceIdDataStore(store);
  }
}
