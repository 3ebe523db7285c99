/*
 * Assembles GetUserSettingsUseCase from instrument data, feature availability, the privacy-policy
 * URL helper, general settings, login data and app settings. get() resolves every provider in
 * declaration order and passes the results to newInstance, which forwards them by position to the
 * constructor. Nothing is cached, so each get() yields a new use case.
 */
package com.pelvonex.settings.domain.usecase;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase;
import com.pelvonex.settings.domain.usecase.privacy.GetPrivacyPolicyUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for GetUserSettingsUseCase with six dependencies. GetPrivacyPolicyUrl is taken as a
 * concrete class, not an interface, so replacing it needs a binding of that exact type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUserSettingsUseCase_Factory implements Factory<GetUserSettingsUseCase> {
  private Provider<IInstrumentRepository> repositoryProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<GetPrivacyPolicyUrl> privacyPolicyUrlProvider;

  private Provider<IGeneralSettingsUseCase> generalSettingsUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  // Asks for the IAppSettingsUseCase interface rather than a class, so this use case receives
  // whatever the graph binds to that interface.
  private Provider<IAppSettingsUseCase> appSettingsUseCaseProvider;

  // Six provider lookups happen on each call. If any provider throws, the exception leaves get()
  // and no use case is built.
  @Override
  public GetUserSettingsUseCase get() {
    return newInstance(repositoryProvider.get(), featureAvailabilityUseCaseProvider.get(), privacyPolicyUrlProvider.get(), generalSettingsUseCaseProvider.get(), loginDataUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  // The argument order follows the constructor, so keep both in step when a dependency is added or
  // removed.
  public static GetUserSettingsUseCase newInstance(IInstrumentRepository repository,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase, GetPrivacyPolicyUrl privacyPolicyUrl,
      IGeneralSettingsUseCase generalSettingsUseCase, ILoginDataUseCase loginDataUseCase,
      IAppSettingsUseCase appSettingsUseCase) {
    return new GetUserSettingsUseCase(repository, featureAvailabilityUseCase, privacyPolicyUrl, generalSettingsUseCase, loginDataUseCase, appSettingsUseCase);
  }
}
