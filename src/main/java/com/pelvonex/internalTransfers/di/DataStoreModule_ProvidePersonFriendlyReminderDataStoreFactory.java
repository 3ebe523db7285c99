/*
 * Supplies the DataStore for the friendly reminder record by calling the module's provider method
 * with the application and the reminder serializer. get() resolves both providers on each call and
 * delegates to the static provide method, which rejects a null result.
 */
package com.pelvonex.internalTransfers.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import com.pelvonex.internalTransfers.datastore.PersonFriendlyReminderDataModel;
import com.pelvonex.internalTransfers.datastore.PersonFriendlyReminderSerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata; keeping a single instance is left to
 * whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvidePersonFriendlyReminderDataStoreFactory implements Factory<DataStore<PersonFriendlyReminderDataModel>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PersonFriendlyReminderSerializer> serializerProvider;

  public DataStoreModule_ProvidePersonFriendlyReminderDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<PersonFriendlyReminderSerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<PersonFriendlyReminderDataModel> get() {
    // Providers are read only when get() runs, not when the factory is built.
    return providePersonFriendlyReminderDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvidePersonFriendlyReminderDataStoreFactory create(
      DataStoreModule module, Provider<Application> applicationProvider,
      Provider<PersonFriendlyReminderSerializer> serializerProvider) {
    return new DataStoreModule_ProvidePersonFriendlyReminderDataStoreFactory(module, applicationProvider, serializerProvider);
  }

  public static DataStore<PersonFriendlyReminderDataModel> providePersonFriendlyReminderDataStore(
      DataStoreModule instance, Application application,
      PersonFriendlyReminderSerializer serializer) {
    // A null from the module method fails here with an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePersonFriendlyReminderDataStore(application, serializer));
  }
}
