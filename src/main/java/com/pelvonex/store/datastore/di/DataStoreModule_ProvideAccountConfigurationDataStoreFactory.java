/*
 * Creates the RxDataStore of AccountConfigurationDataStoreModel by calling
 * DataStoreModule.provideAccountConfigurationDataStore. get takes an Application and an
 * AccountConfigurationSerializer from their providers, in that order because Java evaluates
 * arguments left to right, and passes them to the static helper. The helper calls the module
 * method and rejects a null result. The factory keeps no copy of the store, so each get call runs
 * the module method again.
 */
package com.pelvonex.store.datastore.di;

import android.app.Application;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.data.accountconfiguration.AccountConfigurationSerializer;
import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope declared on the module's provide method. The factory itself does not
 * cache what it returns.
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
public final class DataStoreModule_ProvideAccountConfigurationDataStoreFactory implements Factory<RxDataStore<AccountConfigurationDataStoreModel>> {
  // Module instance whose provide method actually builds the store.
  private final DataStoreModule module;

  // Supplies the Application passed to the module method.
  private final Provider<Application> applicationProvider;

  // Supplies the serializer that the store uses for its model.
  private final Provider<AccountConfigurationSerializer> serializerProvider;

  public DataStoreModule_ProvideAccountConfigurationDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<AccountConfigurationSerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  // The Application is resolved before the serializer, so a failure in the application provider
  // means the serializer provider is never called.
  @Override
  public RxDataStore<AccountConfigurationDataStoreModel> get() {
    return provideAccountConfigurationDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  // Static form of the binding, taking the module and both dependencies explicitly so it can be
  // called without provider objects.
  public static RxDataStore<AccountConfigurationDataStoreModel> provideAccountConfigurationDataStore(
      DataStoreModule instance, Application application, AccountConfigurationSerializer serializer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountConfigurationDataStore(application, serializer));
  }
}
