/*
 * Creates SingleEventVerifier around an RxDataStore from the AndroidX DataStore RxJava3 library.
 * It resolves the store provider on each get call and passes the store to newInstance.
 */
package com.pelvonex.monitoring.analytics.singleEventVerifier;

import androidx.datastore.rxjava3.RxDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleEventVerifier_Factory implements Factory<SingleEventVerifier> {
  // The store uses the raw RxDataStore type, so no element type is checked here, which is what the
  // rawtypes suppression covers.
  private Provider<RxDataStore> storeProvider;

  @Override
  public SingleEventVerifier get() {
    return newInstance(storeProvider.get());
  }

  public static SingleEventVerifier newInstance(RxDataStore store) {
    return new SingleEventVerifier(store);
  }
}
