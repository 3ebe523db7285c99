/*
 * Supplies the RxDataStore of PersonDataStoreModel by calling
 * DataStoreModule.providePersonDataStore. get resolves the Application and then the
 * PersonSerializer, and the static helper passes both to the module. The helper throws if the
 * module returns null. No store is kept, so repeated get calls each run the module method.
 */
package com.pelvonex.store.datastore.di;

import android.app.Application;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.data.person.PersonSerializer;
import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope of the module method. This class does not enforce single creation.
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
public final class DataStoreModule_ProvidePersonDataStoreFactory implements Factory<RxDataStore<PersonDataStoreModel>> {
  // Module instance that builds the person store.
  private final DataStoreModule module;

  // Supplies the Application for the module method.
  private final Provider<Application> applicationProvider;

  // Supplies the PersonSerializer for the store's model.
  private final Provider<PersonSerializer> serializerProvider;

  public DataStoreModule_ProvidePersonDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider, Provider<PersonSerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  // Both providers are read on each call, the Application first.
  @Override
  public RxDataStore<PersonDataStoreModel> get() {
    return providePersonDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  // Static form of the binding that can be called without provider objects.
  public static RxDataStore<PersonDataStoreModel> providePersonDataStore(DataStoreModule instance,
      Application application, PersonSerializer serializer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonDataStore(application, serializer));
  }
}
