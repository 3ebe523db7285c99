/*
 * Supplies ReferFriendServiceConfig instances to Dagger. It resolves an ILogger from the provider
 * given at construction or through create() and passes it to the config constructor in
 * newInstance.
 */
package com.pelvonex.referFriend.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendServiceConfig_Factory implements Factory<ReferFriendServiceConfig> {
  // Kept unresolved, so the logger is looked up only when get() runs, once per call.
  private final Provider<ILogger> loggerProvider;

  public ReferFriendServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static ReferFriendServiceConfig_Factory create(Provider<ILogger> loggerProvider) {
    return new ReferFriendServiceConfig_Factory(loggerProvider);
  }

  @Override
  public ReferFriendServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  // Direct construction path for callers that already have a logger.
  public static ReferFriendServiceConfig newInstance(ILogger logger) {
    return new ReferFriendServiceConfig(logger);
  }
}
