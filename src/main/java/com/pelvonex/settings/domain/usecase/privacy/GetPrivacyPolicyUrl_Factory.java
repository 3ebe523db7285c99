/*
 * Builds GetPrivacyPolicyUrl for Dagger from its single dependency, the remote-configuration use
 * case. get() resolves that provider, and newInstance passes the value to the constructor.
 */
package com.pelvonex.settings.domain.usecase.privacy;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPrivacyPolicyUrl_Factory implements Factory<GetPrivacyPolicyUrl> {
  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  @Override
  public GetPrivacyPolicyUrl get() {
    return newInstance(remoteConfigurationUseCaseProvider.get());
  }

  // Lets code outside the graph create the helper directly. No instance is cached, so each call
  // constructs a new GetPrivacyPolicyUrl.
  public static GetPrivacyPolicyUrl newInstance(
      IRemoteConfigurationUseCase remoteConfigurationUseCase) {
    return new GetPrivacyPolicyUrl(remoteConfigurationUseCase);
  }
}
