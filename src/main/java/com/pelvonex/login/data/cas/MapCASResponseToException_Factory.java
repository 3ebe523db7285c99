/*
 * Dagger factory for MapCASResponseToException, which needs a kotlinx Json instance and an
 * ILogger. create() or the constructor stores both providers, and get() resolves them and passes
 * them to newInstance().
 */
package com.pelvonex.login.data.cas;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapCASResponseToException_Factory implements Factory<MapCASResponseToException> {
  private Provider<Json> jsonProvider;

  private Provider<ILogger> loggerProvider;

  public MapCASResponseToException_Factory(Provider<Json> jsonProvider,
      Provider<ILogger> loggerProvider) {
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapCASResponseToException get() {
    // Json is resolved before the logger, and a new mapper is created on every call because this
    // binding carries no scope.
    return newInstance(jsonProvider.get(), loggerProvider.get());
  }

  public static MapCASResponseToException_Factory create(Provider<Json> jsonProvider,
      Provider<ILogger> loggerProvider) {
    return new MapCASResponseToException_Factory(jsonProvider, loggerProvider);
  }

  public static MapCASResponseToException newInstance(Json json, ILogger logger) {
    return new MapCASResponseToException(json, logger);
  }
}
