package com.pelvonex.store.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies a plain DataStore of Preferences rather than an RxDataStore. It comes from the module's
 * providePrefsDataStore and takes a Context instead of an Application.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvidePrefsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePrefsDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePrefsDataStore(module, contextProvider.get());
  }

  // Throws NullPointerException when providePrefsDataStore returns null.
  public static DataStore<Preferences> providePrefsDataStore(DataStoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefsDataStore(context));
  }
}
