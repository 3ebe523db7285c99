/*
 * Builds CalendarFiltersDataStore objects for Dagger. get asks the provider for an RxDataStore
 * typed to CalendarFiltersDataStoreModel and passes it through newInstance to the constructor. The
 * factory keeps no state beyond the provider, so each get call makes a new wrapper.
 */
package com.pelvonex.store.datastore.data.calendarfilters;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata mark the binding as unscoped and unqualified.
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
public final class CalendarFiltersDataStore_Factory implements Factory<CalendarFiltersDataStore> {
  // Read only when get runs, so the store is obtained when it is needed.
  private final Provider<RxDataStore<CalendarFiltersDataStoreModel>> storeProvider;

  public CalendarFiltersDataStore_Factory(
      Provider<RxDataStore<CalendarFiltersDataStoreModel>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CalendarFiltersDataStore get() {
    return newInstance(storeProvider.get());
  }

  // Static path to the constructor. It does not check store for null, and get relies on it.
  public static CalendarFiltersDataStore newInstance(
      RxDataStore<CalendarFiltersDataStoreModel> store) {
    return new CalendarFiltersDataStore(store);
  }
}
