/*
 * Creates IsThemeLight objects from a system theme repository and the app settings use case. get
 * takes one value from each provider, system theme first, and passes them to newInstance, a direct
 * constructor call. Nothing is scoped, so each get returns a fresh IsThemeLight.
 */
package com.pelvonex.xmobile2.domain.usecase.theme;

import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase;
import com.pelvonex.xmobile2.domain.repository.systemtheme.ISystemThemeRepository;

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
public final class IsThemeLight_Factory implements Factory<IsThemeLight> {
  private Provider<ISystemThemeRepository> systemThemeRepositoryProvider;

  // ThemeUseCase_Factory takes the same IAppSettingsUseCase type, so both theme classes read the
  // same settings source when their providers return the same object.
  private Provider<IAppSettingsUseCase> appSettingsUseCaseProvider;

  @Override
  public IsThemeLight get() {
    return newInstance(systemThemeRepositoryProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static IsThemeLight newInstance(ISystemThemeRepository systemThemeRepository,
      IAppSettingsUseCase appSettingsUseCase) {
    return new IsThemeLight(systemThemeRepository, appSettingsUseCase);
  }
}
