/*
 * Creates CalendarFiltersSerializer instances, each built around a Json instance taken from the
 * provider on every get call. newInstance holds the single constructor call, so get and any direct
 * caller build the serializer the same way.
 */
package com.pelvonex.store.datastore.data.calendarfilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The binding carries no scope and no qualifier.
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
public final class CalendarFiltersSerializer_Factory implements Factory<CalendarFiltersSerializer> {
  // Provides the Json configuration the serializer uses to turn calendar filter models into stored
  // form and back.
  private final Provider<Json> jsonProvider;

  public CalendarFiltersSerializer_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CalendarFiltersSerializer get() {
    return newInstance(jsonProvider.get());
  }

  // Constructs a serializer from the given Json without caching it.
  public static CalendarFiltersSerializer newInstance(Json json) {
    return new CalendarFiltersSerializer(json);
  }
}
