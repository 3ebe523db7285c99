/*
 * Builds GeneralSettingsUseCase for Dagger from the general-settings repository and the login-data
 * use case. get() looks up both providers, repository first. newInstance then constructs the use
 * case with them in that order.
 */
package com.pelvonex.settings.domain.usecase.general;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.settings.domain.repository.general.IGeneralSettingsRepository;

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
public final class GeneralSettingsUseCase_Factory implements Factory<GeneralSettingsUseCase> {
  private Provider<IGeneralSettingsRepository> repositoryProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  // No instance is kept here, so each call returns a newly constructed GeneralSettingsUseCase.
  @Override
  public GeneralSettingsUseCase get() {
    return newInstance(repositoryProvider.get(), loginDataUseCaseProvider.get());
  }

  public static GeneralSettingsUseCase newInstance(IGeneralSettingsRepository repository,
      ILoginDataUseCase loginDataUseCase) {
    return new GeneralSettingsUseCase(repository, loginDataUseCase);
  }
}
