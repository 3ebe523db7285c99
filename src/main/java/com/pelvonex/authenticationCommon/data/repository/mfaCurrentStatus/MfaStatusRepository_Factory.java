/*
 * Creates MfaStatusRepository instances from a current-status data provider and an
 * MfaStatusMapper, each supplied by its own Provider.
 */
package com.pelvonex.authenticationCommon.data.repository.mfaCurrentStatus;

import com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus.IMfaCurrentStatusDataProvider;
import com.pelvonex.authenticationCommon.data.mapper.mfaCurrentStatus.MfaStatusMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaStatusRepository_Factory implements Factory<MfaStatusRepository> {
  private final Provider<IMfaCurrentStatusDataProvider> providerProvider;

  private final Provider<MfaStatusMapper> mapperProvider;

  public MfaStatusRepository_Factory(Provider<IMfaCurrentStatusDataProvider> providerProvider,
      Provider<MfaStatusMapper> mapperProvider) {
    this.providerProvider = providerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MfaStatusRepository get() {
    // Both providers are pulled on each call, data provider first, and each call returns a new
    // repository; whether repositories share a mapper or data provider depends on those providers'
    // scopes.
    return newInstance(providerProvider.get(), mapperProvider.get());
  }

  /**
   * Builds a repository directly when the caller already holds both the data provider and the
   * mapper.
   */
  public static MfaStatusRepository newInstance(IMfaCurrentStatusDataProvider provider,
      MfaStatusMapper mapper) {
    return new MfaStatusRepository(provider, mapper);
  }
}
