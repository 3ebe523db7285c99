/*
 * Builds SetUserSettingsUseCase for Dagger from a general-settings use case and a login-data use
 * case. get() resolves the two providers in that order, and newInstance passes them straight to
 * the constructor.
 */
package com.pelvonex.settings.domain.usecase;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase;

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
public final class SetUserSettingsUseCase_Factory implements Factory<SetUserSettingsUseCase> {
  private Provider<IGeneralSettingsUseCase> generalSettingsUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  @Override
  public SetUserSettingsUseCase get() {
    return newInstance(generalSettingsUseCaseProvider.get(), loginDataUseCaseProvider.get());
  }

  // Both parameters are interfaces, so callers outside Dagger can pass any implementation. The
  // returned object is always newly constructed.
  public static SetUserSettingsUseCase newInstance(IGeneralSettingsUseCase generalSettingsUseCase,
      ILoginDataUseCase loginDataUseCase) {
    return new SetUserSettingsUseCase(generalSettingsUseCase, loginDataUseCase);
  }
}
