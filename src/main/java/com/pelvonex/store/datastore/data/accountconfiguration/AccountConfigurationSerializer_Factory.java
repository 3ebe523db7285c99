/*
 * Makes AccountConfigurationSerializer instances from a kotlinx Json configuration. get reads the
 * Json provider each time and passes the result to newInstance, which calls the constructor.
 * Nothing is cached, so every call yields a fresh serializer.
 */
package com.pelvonex.store.datastore.data.accountconfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Both metadata annotations are empty, so the serializer binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountConfigurationSerializer_Factory implements Factory<AccountConfigurationSerializer> {
  // Supplies the Json instance the serializer uses for encoding and decoding.
  private final Provider<Json> jsonProvider;

  public AccountConfigurationSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AccountConfigurationSerializer get() {
    return newInstance(jsonProvider.get());
  }

  // Calls the constructor directly, so code outside the component can build a serializer from any
  // Json.
  public static AccountConfigurationSerializer newInstance(Json json) {
    return new AccountConfigurationSerializer(json);
  }
}
