/*
 * Supplies ThemeUseCase objects built from the app settings use case and a theme applier. get
 * fetches both from their providers in that order and forwards them to newInstance, which only
 * calls the constructor. With no scope recorded, each get yields a new ThemeUseCase.
 */
package com.pelvonex.xmobile2.domain.usecase.theme;

import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase;
import com.pelvonex.settings.ui.theme.IThemeApplier;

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
public final class ThemeUseCase_Factory implements Factory<ThemeUseCase> {
  private Provider<IAppSettingsUseCase> appSettingsUseCaseProvider;

  private Provider<IThemeApplier> themeApplierProvider;

  @Override
  public ThemeUseCase get() {
    return newInstance(appSettingsUseCaseProvider.get(), themeApplierProvider.get());
  }

  // Lets callers that already hold both dependencies build the use case without providers.
  public static ThemeUseCase newInstance(IAppSettingsUseCase appSettingsUseCase,
      IThemeApplier themeApplier) {
    return new ThemeUseCase(appSettingsUseCase, themeApplier);
  }
}
