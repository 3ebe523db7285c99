/*
 * Produces AppPrefsDataStore wrappers around an RxDataStore of AppPrefsDataStoreModel. get pulls
 * the store from its provider and passes it to newInstance, which only calls the constructor.
 * Because nothing is stored here, repeated get calls give separate wrappers, though they may share
 * one store.
 */
package com.pelvonex.store.datastore.data.appprefs;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.domain.model.AppPrefsDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means this factory's own binding is unscoped.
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
public final class AppPrefsDataStore_Factory implements Factory<AppPrefsDataStore> {
  // Supplies the typed AppPrefs store and is read once per get call.
  private final Provider<RxDataStore<AppPrefsDataStoreModel>> storeProvider;

  public AppPrefsDataStore_Factory(Provider<RxDataStore<AppPrefsDataStoreModel>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AppPrefsDataStore get() {
    return newInstance(storeProvider.get());
  }

  // Hands the store straight to the constructor without checking it for null.
  public static AppPrefsDataStore newInstance(RxDataStore<AppPrefsDataStoreModel> store) {
    return new AppPrefsDataStore(store);
  }
}
