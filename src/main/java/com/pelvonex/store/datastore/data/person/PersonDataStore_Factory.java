/*
 * Builds PersonDataStore objects from an RxDataStore of PersonDataStoreModel. get resolves the
 * provider and forwards the store to newInstance, which runs the constructor. No result is kept,
 * so every get call gives a new wrapper object.
 */
package com.pelvonex.store.datastore.data.person;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding records no scope and no qualifier.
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
public final class PersonDataStore_Factory implements Factory<PersonDataStore> {
  // Each get call reads this provider once.
  private final Provider<RxDataStore<PersonDataStoreModel>> storeProvider;

  public PersonDataStore_Factory(Provider<RxDataStore<PersonDataStoreModel>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PersonDataStore get() {
    return newInstance(storeProvider.get());
  }

  // Passes the store unchanged into the constructor.
  public static PersonDataStore newInstance(RxDataStore<PersonDataStoreModel> store) {
    return new PersonDataStore(store);
  }
}
