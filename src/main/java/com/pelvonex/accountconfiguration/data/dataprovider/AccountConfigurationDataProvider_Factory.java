/*
 * Builds AccountConfigurationDataProvider instances. get resolves an IXAPI5 and an
 * ILogBackendFeatureFlagsUseCase from the two stored providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.pelvonex.accountconfiguration.data.dataprovider;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountConfigurationDataProvider_Factory implements Factory<AccountConfigurationDataProvider> {
  private Provider<IXAPI5> ixapiProvider;

  private Provider<ILogBackendFeatureFlagsUseCase> featureFlagsUseCaseProvider;

  @Override
  public AccountConfigurationDataProvider get() {
    return newInstance(ixapiProvider.get(), featureFlagsUseCaseProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, in constructor order with the API client first.
   * It builds a new data provider on every call.
   */
  public static AccountConfigurationDataProvider newInstance(
      IXAPI5 ixapi, ILogBackendFeatureFlagsUseCase featureFlagsUseCase) {
    return new AccountConfigurationDataProvider(ixapi, featureFlagsUseCase);
  }
}
