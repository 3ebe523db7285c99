/*
 * Builds NfcDataRepository instances for Dagger from two providers, one for the API service and
 * one for the Json instance. Each get() takes a value from both providers and passes them to the
 * repository's constructor through newInstance. create wraps two providers in a new factory, and
 * newInstance builds a repository from values already in hand.
 */
package com.ixsafen.android.sdk.capture.ui.nfc;

import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcDataRepository_Factory implements Factory<NfcDataRepository> {
  private final Provider<IxsafenApiService> ixsafenApiServiceProvider;

  private final Provider<Json> jsonProvider;

  public NfcDataRepository_Factory(Provider<IxsafenApiService> ixsafenApiServiceProvider, Provider<Json> jsonProvider) {
    this.ixsafenApiServiceProvider = ixsafenApiServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NfcDataRepository get() {
    // Both providers are asked on every call, so whether repositories share a service or a Json
    // depends on how those providers are scoped; the factory keeps no repository itself.
    return newInstance(ixsafenApiServiceProvider.get(), jsonProvider.get());
  }

  public static NfcDataRepository_Factory create(Provider<IxsafenApiService> ixsafenApiServiceProvider, Provider<Json> jsonProvider) {
    return new NfcDataRepository_Factory(ixsafenApiServiceProvider, jsonProvider);
  }

  public static NfcDataRepository newInstance(IxsafenApiService ixsafenApiService, Json json) {
    return new NfcDataRepository(ixsafenApiService, json);
  }
}
