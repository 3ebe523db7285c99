/*
 * Supplies the RxDataStore of AppPrefsDataStoreModel by calling
 * DataStoreModule.provideAppPrefsDataStore. get reads the Application provider first and the
 * AppPrefsSerializer provider second, then calls the static helper. The helper calls the module
 * and throws if the result is null. The factory stores no result, so each get call builds the
 * store through the module again.
 */
package com.pelvonex.store.datastore.di;

import android.app.Application;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.data.appprefs.AppPrefsSerializer;
import com.pelvonex.store.datastore.domain.model.AppPrefsDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope listed here is metadata from the module method. This class does not cache
 * anything itself.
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
public final class DataStoreModule_ProvideAppPrefsDataStoreFactory implements Factory<RxDataStore<AppPrefsDataStoreModel>> {
  // Module whose provideAppPrefsDataStore method creates the store.
  private final DataStoreModule module;

  // Supplies the Application given to the module method.
  private final Provider<Application> applicationProvider;

  // Supplies the AppPrefsSerializer. That class has a no-argument constructor, as its own factory
  // shows.
  private final Provider<AppPrefsSerializer> serializerProvider;

  public DataStoreModule_ProvideAppPrefsDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<AppPrefsSerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  // Resolves both providers on every call, Application first.
  @Override
  public RxDataStore<AppPrefsDataStoreModel> get() {
    return provideAppPrefsDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  // Lets callers that already hold the module and dependencies build the store without providers.
  public static RxDataStore<AppPrefsDataStoreModel> provideAppPrefsDataStore(DataStoreModule instance,
      Application application, AppPrefsSerializer serializer) {
    // A null result from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefsDataStore(application, serializer));
  }
}
