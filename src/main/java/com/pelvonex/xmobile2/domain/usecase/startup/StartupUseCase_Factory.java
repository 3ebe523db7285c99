/*
 * Builds StartupUseCase objects from login data, feature availability and unlock settings use
 * cases. get fetches each one from its provider and passes them to newInstance. The Reusable scope
 * is kept as metadata: in Dagger it allows an instance to be reused but does not promise one, and
 * this class itself constructs a new StartupUseCase on every get.
 */
package com.pelvonex.xmobile2.domain.usecase.startup;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.settingscommon.IUnlockSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartupUseCase_Factory implements Factory<StartupUseCase> {
  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider;

  @Override
  public StartupUseCase get() {
    return newInstance(loginDataUseCaseProvider.get(), featureAvailabilityUseCaseProvider.get(), unlockSettingsUseCaseProvider.get());
  }

  // Calls the constructor with the given use cases, in the same order that get uses.
  public static StartupUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IUnlockSettingsUseCase unlockSettingsUseCase) {
    return new StartupUseCase(loginDataUseCase, featureAvailabilityUseCase, unlockSettingsUseCase);
  }
}
