/*
 * Builds AppSettingsUseCase for Dagger. get() asks the schedulers-facade provider first and the
 * repository provider second, which is the argument order Java evaluates. It passes both values to
 * newInstance, which calls the constructor directly.
 */
package com.pelvonex.settings.domain.usecase;

import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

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
public final class AppSettingsUseCase_Factory implements Factory<AppSettingsUseCase> {
  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<IAppSettingsRepository> repositoryProvider;

  // Each call constructs a new AppSettingsUseCase. Whether its two dependencies are shared between
  // calls depends on how their providers are scoped, not on this factory.
  @Override
  public AppSettingsUseCase get() {
    return newInstance(facadeProvider.get(), repositoryProvider.get());
  }

  public static AppSettingsUseCase newInstance(ISchedulersFacade facade,
      IAppSettingsRepository repository) {
    return new AppSettingsUseCase(facade, repository);
  }
}
