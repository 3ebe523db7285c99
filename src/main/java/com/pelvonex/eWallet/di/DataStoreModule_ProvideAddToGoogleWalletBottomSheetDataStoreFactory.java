/*
 * Supplies the DataStore for the Google Wallet bottom sheet data. The constructor and create only
 * store the module and both providers, and nothing is built until get. On each call, get takes the
 * application and the serializer from their providers and passes them to the static provide
 * method. That method calls the module and rejects a null result.
 */
package com.pelvonex.eWallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for DataStoreModule.provideAddToGoogleWalletBottomSheetDataStore, in the form Dagger generates for a module it processes (this
 * build compiles the Kotlin module without Dagger's processor, so the app's component calls this class).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataStoreModule_ProvideAddToGoogleWalletBottomSheetDataStoreFactory implements Factory<androidx.datastore.core.DataStore<com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetDataModel>> {
  private final DataStoreModule module;

  private final javax.inject.Provider<android.app.Application> arg0Provider;

  private final javax.inject.Provider<com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetSerializer> arg1Provider;

  public DataStoreModule_ProvideAddToGoogleWalletBottomSheetDataStoreFactory(DataStoreModule module, javax.inject.Provider<android.app.Application> arg0Provider, javax.inject.Provider<com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetSerializer> arg1Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public androidx.datastore.core.DataStore<com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetDataModel> get() {
    // No caching here: each get resolves both providers and calls the module's method again.
    return provideAddToGoogleWalletBottomSheetDataStore(module, arg0Provider.get(), arg1Provider.get());
  }

  public static DataStoreModule_ProvideAddToGoogleWalletBottomSheetDataStoreFactory create(DataStoreModule module, javax.inject.Provider<android.app.Application> arg0Provider, javax.inject.Provider<com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetSerializer> arg1Provider) {
    return new DataStoreModule_ProvideAddToGoogleWalletBottomSheetDataStoreFactory(module, arg0Provider, arg1Provider);
  }

  // Static, so callers holding the module and its arguments can build the store without a factory
  // instance.
  public static androidx.datastore.core.DataStore<com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetDataModel> provideAddToGoogleWalletBottomSheetDataStore(DataStoreModule instance, android.app.Application arg0, com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetSerializer arg1) {
    // Throws NullPointerException if the module returns null, so get never hands out a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToGoogleWalletBottomSheetDataStore(arg0, arg1));
  }
}
