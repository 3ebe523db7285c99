/*
 * Creates CentralLanguageUseCase objects for Dagger from five dependencies: SelectAppLanguage, the
 * central language repository, a single-root activity starter, a feature-flags provider and a
 * logger. The Singleton scope metadata lets the component keep one instance, while get itself
 * resolves every Provider and builds a new use case each time. newInstance is the only place the
 * constructor is called, so a change to the constructor's parameters must be mirrored there, in
 * get and in the five fields.
 */
package com.pelvonex.centralLanguage.domain.usecase;

import com.pelvonex.centralLanguage.domain.repository.ICentralLanguageRepository;
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.monitoring.logger.ILogger;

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
public final class CentralLanguageUseCase_Factory implements Factory<CentralLanguageUseCase> {
  private final Provider<SelectAppLanguage> languageProvider;

  private final Provider<ICentralLanguageRepository> repositoryProvider;

  private final Provider<ISingleRootActivityStarter> starterProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider;

  private final Provider<ILogger> loggerProvider;

  public CentralLanguageUseCase_Factory(Provider<SelectAppLanguage> languageProvider,
      Provider<ICentralLanguageRepository> repositoryProvider,
      Provider<ISingleRootActivityStarter> starterProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider,
      Provider<ILogger> loggerProvider) {
    this.languageProvider = languageProvider;
    this.repositoryProvider = repositoryProvider;
    this.starterProvider = starterProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CentralLanguageUseCase get() {
    // The five providers are resolved left to right in constructor order, and a failure in any of
    // them means no use case is built.
    return newInstance(languageProvider.get(), repositoryProvider.get(), starterProvider.get(), featureFlagsProvider.get(), loggerProvider.get());
  }

  public static CentralLanguageUseCase newInstance(SelectAppLanguage language,
      ICentralLanguageRepository repository, ISingleRootActivityStarter starter,
      IFeatureFlagsProviderUseCase featureFlags, ILogger logger) {
    return new CentralLanguageUseCase(language, repository, starter, featureFlags, logger);
  }
}
