/*
 * Builds IpaxFeatureFlagDataProvider from three dependencies: a feature flag service provider, an
 * app info repository and an app version repository. The factory stores only Providers, so none of
 * these is created until get() runs. Each get() call then creates a new data provider from
 * whatever those Providers return.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.dataprovider;

import com.pelvonex.featureFlags.ipaxFlags.data.service.IFeatureFlagServiceProvider;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IpaxFeatureFlagDataProvider_Factory implements Factory<IpaxFeatureFlagDataProvider> {
  private final Provider<IFeatureFlagServiceProvider> serviceProvider;

  private final Provider<IAppInfoRepository> appInfoRepositoryProvider;

  private final Provider<IAppVersionRepository> appVersionRepositoryProvider;

  public IpaxFeatureFlagDataProvider_Factory(Provider<IFeatureFlagServiceProvider> serviceProvider,
      Provider<IAppInfoRepository> appInfoRepositoryProvider,
      Provider<IAppVersionRepository> appVersionRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  @Override
  public IpaxFeatureFlagDataProvider get() {
    // Arguments are resolved in constructor order: service first, then app info, then app version.
    // A failure in any Provider ends the call before the data provider exists.
    return newInstance(serviceProvider.get(), appInfoRepositoryProvider.get(), appVersionRepositoryProvider.get());
  }

  public static IpaxFeatureFlagDataProvider newInstance(IFeatureFlagServiceProvider serviceProvider,
      IAppInfoRepository appInfoRepository, IAppVersionRepository appVersionRepository) {
    return new IpaxFeatureFlagDataProvider(serviceProvider, appInfoRepository, appVersionRepository);
  }
}
