/*
 * Supplies the interest availability DataStore by delegating to InterestDataStoreModule. get()
 * resolves the Application and serializer providers and passes them, with the module instance, to
 * the static provide method, which rejects a null result.
 */
package com.pelvonex.interest.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for InterestDataStoreModule.provideInterestAvailabilityDataStore, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class InterestDataStoreModule_ProvideInterestAvailabilityDataStoreFactory implements Factory<androidx.datastore.core.DataStore<com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilityDataModel>> {
  // The module instance whose provideInterestAvailabilityDataStore builds the DataStore.
  private final InterestDataStoreModule module;

  // Supplies the Application, the first argument of the module's provide method.
  private final javax.inject.Provider<android.app.Application> arg0Provider;

  // Supplies the serializer, the second argument.
  private final javax.inject.Provider<com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilitySerializer> arg1Provider;

  public InterestDataStoreModule_ProvideInterestAvailabilityDataStoreFactory(InterestDataStoreModule module, javax.inject.Provider<android.app.Application> arg0Provider, javax.inject.Provider<com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilitySerializer> arg1Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public androidx.datastore.core.DataStore<com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilityDataModel> get() {
    // Nothing is cached here, so each get() calls the module again. Any single-instance guarantee
    // has to come from the module or from a scoped binding around this factory.
    return provideInterestAvailabilityDataStore(module, arg0Provider.get(), arg1Provider.get());
  }

  // Static creation entry point, equivalent to calling the constructor.
  public static InterestDataStoreModule_ProvideInterestAvailabilityDataStoreFactory create(InterestDataStoreModule module, javax.inject.Provider<android.app.Application> arg0Provider, javax.inject.Provider<com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilitySerializer> arg1Provider) {
    return new InterestDataStoreModule_ProvideInterestAvailabilityDataStoreFactory(module, arg0Provider, arg1Provider);
  }

  public static androidx.datastore.core.DataStore<com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilityDataModel> provideInterestAvailabilityDataStore(InterestDataStoreModule instance, android.app.Application arg0, com.pelvonex.interest.data.dataStore.interestAvailability.InterestAvailabilitySerializer arg1) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideInterestAvailabilityDataStore(arg0, arg1));
  }
}
