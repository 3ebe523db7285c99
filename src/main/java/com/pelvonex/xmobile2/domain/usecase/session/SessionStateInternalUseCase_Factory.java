/*
 * Supplies SessionStateInternalUseCase objects built from an app settings repository and a
 * TimeProvider. get asks each provider once and passes both values to newInstance, which calls the
 * constructor directly. The Singleton scope appears only as metadata, and this factory adds no
 * caching of its own.
 */
package com.pelvonex.xmobile2.domain.usecase.session;

import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository;
import com.pelvonex.utils.android.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStateInternalUseCase_Factory implements Factory<SessionStateInternalUseCase> {
  private Provider<IAppSettingsRepository> appSettingsRepositoryProvider;

  // Holds a provider of TimeProvider objects, which is why the name says provider twice.
  private Provider<TimeProvider> timeProviderProvider;

  @Override
  public SessionStateInternalUseCase get() {
    return newInstance(appSettingsRepositoryProvider.get(), timeProviderProvider.get());
  }

  public static SessionStateInternalUseCase newInstance(
      IAppSettingsRepository appSettingsRepository, TimeProvider timeProvider) {
    return new SessionStateInternalUseCase(appSettingsRepository, timeProvider);
  }
}
