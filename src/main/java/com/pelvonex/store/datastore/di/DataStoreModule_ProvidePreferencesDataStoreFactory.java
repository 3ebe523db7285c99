/*
 * get reads the Application from its provider and passes it, with the module, to the static
 * helper. The helper calls the module method and throws if the result is null. This store holds
 * generic Preferences, the same type DeviceIdDataStore_Factory asks for.
 */
package com.pelvonex.store.datastore.di;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the Preferences RxDataStore from the module's providePreferencesDataStore, which
 * needs only the Application.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvidePreferencesDataStoreFactory implements Factory<RxDataStore<Preferences>> {
  // Module whose providePreferencesDataStore method creates the store.
  private final DataStoreModule module;

  // The only dependency. It is resolved on every get call.
  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidePreferencesDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxDataStore<Preferences> get() {
    return providePreferencesDataStore(module, applicationProvider.get());
  }

  // Static entry that takes the module and Application directly.
  public static RxDataStore<Preferences> providePreferencesDataStore(DataStoreModule instance,
      Application application) {
    // checkNotNullFromProvides raises NullPointerException for a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStore(application));
  }
}
