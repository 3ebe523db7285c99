/*
 * Builds HostedWebModuleViewModel instances for Dagger. The constructor stores four providers. On
 * every call, get() takes one value from each provider and hands them to the static newInstance.
 * newInstance calls the view model constructor with config, JSON parser, remote config and flow
 * tracker, in that order.
 */
package com.ixsafen.hosted.web.module;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HostedWebModuleViewModel_Factory implements Factory<HostedWebModuleViewModel> {
  /**
   * The fields are raw Provider types, so get() casts each value back to its type. A provider that
   * yields the wrong type fails there with a ClassCastException.
   */
  private Provider configProvider;

  private Provider jsonProvider;

  private Provider remoteConfigProvider;

  private Provider trackerProvider;

  public HostedWebModuleViewModel_Factory(Provider<IxsafenConfig> configProvider,
      Provider<Json> jsonProvider, Provider<IxsafenRemoteConfig> remoteConfigProvider,
      Provider<FlowTracker> trackerProvider) {
    this.configProvider = configProvider;
    this.jsonProvider = jsonProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Callers that already hold the four dependencies can use this directly, without going through
   * the providers.
   */
  public static HostedWebModuleViewModel newInstance(IxsafenConfig config, Json json,
      IxsafenRemoteConfig remoteConfig, FlowTracker flowTracker) {
    return new HostedWebModuleViewModel(config, json, remoteConfig, flowTracker);
  }

  /**
   * Nothing is cached, so every call asks each provider again and builds a fresh view model.
   * Whether dependencies are shared depends only on how the providers scope them.
   */
  @Override
  public HostedWebModuleViewModel get() {
    return newInstance(((IxsafenConfig) this.configProvider.get()), ((Json) this.jsonProvider.get()), ((IxsafenRemoteConfig) this.remoteConfigProvider.get()), ((FlowTracker) this.trackerProvider.get()));
  }
}
