/*
 * Makes PersonSerializer instances from a kotlinx Json configuration. get reads the Json provider
 * on each call and passes it to newInstance, which calls the constructor. The factory keeps no
 * instance.
 */
package com.pelvonex.store.datastore.data.person;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * No scope or qualifier is recorded for the serializer binding.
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
public final class PersonSerializer_Factory implements Factory<PersonSerializer> {
  // Supplies the Json instance the person serializer uses to encode and decode.
  private final Provider<Json> jsonProvider;

  public PersonSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PersonSerializer get() {
    return newInstance(jsonProvider.get());
  }

  // Constructs a serializer for the given Json.
  public static PersonSerializer newInstance(Json json) {
    return new PersonSerializer(json);
  }
}
