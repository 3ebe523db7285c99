package com.pelvonex.eWallet.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetDataModel;
import com.pelvonex.eWallet.datastore.AddToGoogleWalletBottomSheetSerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the bottom-sheet DataStore that DataStoreModule builds from the application and
 * serializer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreModule_ProvideAddToGoogleWalletBottomSheetDataStore$eWallet_xohProdReleaseFactory implements Factory<DataStore<AddToGoogleWalletBottomSheetDataModel>> {
  private DataStoreModule module;

  private Provider<Application> applicationProvider;

  private Provider<AddToGoogleWalletBottomSheetSerializer> serializerProvider;

  @Override
  public DataStore<AddToGoogleWalletBottomSheetDataModel> get() {
    // Each call queries both providers before the module method runs.
    return proxyProvideAddToGoogleWalletBottomSheetDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  // The raw DataStore return relies on the suppressed unchecked and rawtypes warnings to serve as
  // get()'s typed result.
  public static DataStore proxyProvideAddToGoogleWalletBottomSheetDataStore(
      DataStoreModule instance, Application context,
      AddToGoogleWalletBottomSheetSerializer serializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddToGoogleWalletBottomSheetDataStore(context, serializer));
  }
}
