/*
 * Builds AddToGoogleWalletBottomSheetSerializer objects for Dagger. Each one gets a
 * kotlinx.serialization Json instance drawn from the Provider stored by the constructor or by
 * create.
 */
package com.pelvonex.eWallet.datastore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToGoogleWalletBottomSheetSerializer_Factory implements Factory<AddToGoogleWalletBottomSheetSerializer> {
  private Provider<Json> jsonProvider;

  public AddToGoogleWalletBottomSheetSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AddToGoogleWalletBottomSheetSerializer get() {
    // The Json instance is fetched from the provider on every call. Whether serializers share one
    // configuration depends on how Json is bound.
    return newInstance(jsonProvider.get());
  }

  public static AddToGoogleWalletBottomSheetSerializer_Factory create(Provider<Json> jsonProvider) {
    return new AddToGoogleWalletBottomSheetSerializer_Factory(jsonProvider);
  }

  public static AddToGoogleWalletBottomSheetSerializer newInstance(Json json) {
    return new AddToGoogleWalletBottomSheetSerializer(json);
  }
}
