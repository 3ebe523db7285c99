/*
 * Supplies the recurring payments entry DataStore to the graph. It calls
 * DataStoreModule.provideRecurringPaymentsEntryDataStore with an Application and a serializer
 * taken from their providers. The static create builds the factory, and the static provide method
 * runs the module method without an instance of this class.
 */
package com.pelvonex.paymentsNetwork.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntryDataModel;
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntrySerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get itself caches nothing, so each call opens another
 * DataStore on the same file.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideRecurringPaymentsEntryDataStoreFactory implements Factory<DataStore<RecurringPaymentsEntryDataModel>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RecurringPaymentsEntrySerializer> serializerProvider;

  public DataStoreModule_ProvideRecurringPaymentsEntryDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<RecurringPaymentsEntrySerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<RecurringPaymentsEntryDataModel> get() {
    // Both providers are asked on every call and not in the constructor, so dependencies are
    // resolved only when a DataStore is needed.
    return provideRecurringPaymentsEntryDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvideRecurringPaymentsEntryDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<RecurringPaymentsEntrySerializer> serializerProvider) {
    return new DataStoreModule_ProvideRecurringPaymentsEntryDataStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static DataStore<RecurringPaymentsEntryDataModel> provideRecurringPaymentsEntryDataStore(
      DataStoreModule instance, Application application,
      RecurringPaymentsEntrySerializer serializer) {
    // Throws instead of returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecurringPaymentsEntryDataStore(application, serializer));
  }
}
