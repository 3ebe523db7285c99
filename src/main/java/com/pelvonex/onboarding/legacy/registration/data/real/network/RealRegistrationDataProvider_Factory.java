/*
 * Dagger factory for RealRegistrationDataProvider. get() resolves a registration service provider
 * and an app-info repository, and newInstance passes them to the data provider's constructor.
 */
package com.pelvonex.onboarding.legacy.registration.data.real.network;

import com.pelvonex.onboarding.legacy.registration.data.service.IRegistrationServiceProvider;
import com.pelvonex.utils.IAppInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealRegistrationDataProvider_Factory implements Factory<RealRegistrationDataProvider> {
  private Provider<IRegistrationServiceProvider> serviceProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  @Override
  public RealRegistrationDataProvider get() {
    // The service provider is resolved first, then the app-info repository, matching newInstance's
    // parameter order; nothing is cached between calls.
    return newInstance(serviceProvider.get(), appInfoRepositoryProvider.get());
  }

  public static RealRegistrationDataProvider newInstance(IRegistrationServiceProvider serviceProvider,
      IAppInfoRepository appInfoRepository) {
    return new RealRegistrationDataProvider(serviceProvider, appInfoRepository);
  }
}
