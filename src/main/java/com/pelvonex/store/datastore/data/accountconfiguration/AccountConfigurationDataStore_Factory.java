/*
 * Creates AccountConfigurationDataStore objects for Dagger. get asks the stored provider for an
 * RxDataStore of AccountConfigurationDataStoreModel and passes it to newInstance, which calls the
 * constructor. The factory keeps no instance, so each get call builds a new wrapper.
 */
package com.pelvonex.store.datastore.data.accountconfiguration;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope and QualifierMetadata names no qualifier, so this binding is
 * unscoped and unqualified.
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
public final class AccountConfigurationDataStore_Factory implements Factory<AccountConfigurationDataStore> {
  // The provider is read only inside get, so the store is fetched when an instance is requested,
  // not when the factory is built.
  private final Provider<RxDataStore<AccountConfigurationDataStoreModel>> storeProvider;

  public AccountConfigurationDataStore_Factory(
      Provider<RxDataStore<AccountConfigurationDataStoreModel>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountConfigurationDataStore get() {
    return newInstance(storeProvider.get());
  }

  // Passes store to the constructor without a null check. get goes through this method too.
  public static AccountConfigurationDataStore newInstance(
      RxDataStore<AccountConfigurationDataStoreModel> store) {
    return new AccountConfigurationDataStore(store);
  }
}
