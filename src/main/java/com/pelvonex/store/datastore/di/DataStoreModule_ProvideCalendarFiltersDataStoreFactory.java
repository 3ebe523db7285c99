/*
 * Creates the RxDataStore of CalendarFiltersDataStoreModel by calling
 * DataStoreModule.provideCalendarFiltersDataStore. get takes the Application and then the
 * CalendarFiltersSerializer from their providers and passes them, with the module, to the static
 * helper. The helper guards against a null result. Because no store is kept here, each get call
 * calls the module method once more.
 */
package com.pelvonex.store.datastore.di;

import android.app.Application;

import androidx.datastore.rxjava3.RxDataStore;

import com.pelvonex.store.datastore.data.calendarfilters.CalendarFiltersSerializer;
import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is the scope recorded for the module's provide method. The factory holds no instance
 * of its own.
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
public final class DataStoreModule_ProvideCalendarFiltersDataStoreFactory implements Factory<RxDataStore<CalendarFiltersDataStoreModel>> {
  // The module that performs the actual construction of the store.
  private final DataStoreModule module;

  // Supplies the Application passed to the module's provide method.
  private final Provider<Application> applicationProvider;

  // Supplies the CalendarFiltersSerializer, which is built from a Json instance by its own
  // factory.
  private final Provider<CalendarFiltersSerializer> serializerProvider;

  public DataStoreModule_ProvideCalendarFiltersDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<CalendarFiltersSerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  // The Application is fetched before the serializer because Java evaluates arguments left to
  // right.
  @Override
  public RxDataStore<CalendarFiltersDataStoreModel> get() {
    return provideCalendarFiltersDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  // Static entry that takes the module and dependencies directly. get delegates to it.
  public static RxDataStore<CalendarFiltersDataStoreModel> provideCalendarFiltersDataStore(
      DataStoreModule instance, Application application, CalendarFiltersSerializer serializer) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarFiltersDataStore(application, serializer));
  }
}
