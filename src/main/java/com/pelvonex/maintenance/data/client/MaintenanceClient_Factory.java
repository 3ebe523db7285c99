/*
 * Creates MaintenanceClient objects from a caller-supplied Single plus an injected kotlinx Json
 * instance. Because get needs the Single argument, this class is not a no-argument Factory; the
 * IMaintenanceClientFactory implementation calls get instead.
 */
package com.pelvonex.maintenance.data.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceClient_Factory {
  private Provider<Json> jsonProvider;

  public MaintenanceClient get(Single single) {
    return newInstance(single, jsonProvider.get());
  }

  public static MaintenanceClient newInstance(Single single, Json json) {
    return new MaintenanceClient(single, json);
  }
}
