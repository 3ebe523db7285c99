/*
 * Builds a ReferFriendFlagServiceConfig for Dagger. get() asks the stored logger provider for an
 * ILogger on every call and passes it to the static newInstance, which calls the constructor, so
 * each get() yields a new object.
 */
package com.pelvonex.referFriend.data.service.flag;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendFlagServiceConfig_Factory implements Factory<ReferFriendFlagServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public ReferFriendFlagServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReferFriendFlagServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Can be called without a provider, for example to pass in a logger that is already available.
   */
  public static ReferFriendFlagServiceConfig newInstance(ILogger logger) {
    return new ReferFriendFlagServiceConfig(logger);
  }
}
