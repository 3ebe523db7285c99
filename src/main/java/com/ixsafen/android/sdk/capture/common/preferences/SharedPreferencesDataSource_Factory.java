/*
 * Hands Dagger SharedPreferencesDataSource instances. get draws a Context and a Json from its
 * providers and passes them to the constructor. create and newInstance are the static entry points
 * for building the factory or the object itself.
 */
package com.ixsafen.android.sdk.capture.common.preferences;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesDataSource_Factory implements Factory<SharedPreferencesDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  public SharedPreferencesDataSource_Factory(Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SharedPreferencesDataSource get() {
    // Each call gives a new data source, but every instance opens the same preferences name, so
    // separate instances read and write one file.
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static SharedPreferencesDataSource_Factory create(Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    return new SharedPreferencesDataSource_Factory(contextProvider, jsonProvider);
  }

  public static SharedPreferencesDataSource newInstance(Context context, Json json) {
    return new SharedPreferencesDataSource(context, json);
  }
}
