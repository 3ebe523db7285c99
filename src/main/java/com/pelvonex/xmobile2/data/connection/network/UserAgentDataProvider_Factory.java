/*
 * Supplies UserAgentDataProvider objects to Dagger, each given the IAppVersionRepository taken
 * from its provider.
 */
package com.pelvonex.xmobile2.data.connection.network;

import com.pelvonex.utils.buildConfig.IAppVersionRepository;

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
public final class UserAgentDataProvider_Factory implements Factory<UserAgentDataProvider> {
  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  @Override
  public UserAgentDataProvider get() {
    // The version repository is looked up on every call, and a distinct UserAgentDataProvider is
    // returned because the binding carries no scope.
    return newInstance(appVersionRepositoryProvider.get());
  }

  public static UserAgentDataProvider newInstance(IAppVersionRepository appVersionRepository) {
    return new UserAgentDataProvider(appVersionRepository);
  }
}
