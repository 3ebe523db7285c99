/*
 * Supplies SelectAppLanguage objects to Dagger, wiring in SetAppLocales, an IStringMemoizer, the
 * central language repository and a logger, each from its own Provider. get resolves all four on
 * every call and passes them to newInstance, which performs the only constructor call. The scope
 * metadata is empty, so the binding is unscoped and each get yields a fresh SelectAppLanguage.
 */
package com.pelvonex.centralLanguage.domain.usecase;

import com.pelvonex.centralLanguage.domain.repository.ICentralLanguageRepository;
import com.pelvonex.localizations.IStringMemoizer;
import com.pelvonex.monitoring.logger.ILogger;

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
public final class SelectAppLanguage_Factory implements Factory<SelectAppLanguage> {
  private final Provider<SetAppLocales> localesProvider;

  private final Provider<IStringMemoizer> memoizerProvider;

  private final Provider<ICentralLanguageRepository> repositoryProvider;

  private final Provider<ILogger> loggerProvider;

  public SelectAppLanguage_Factory(Provider<SetAppLocales> localesProvider,
      Provider<IStringMemoizer> memoizerProvider,
      Provider<ICentralLanguageRepository> repositoryProvider,
      Provider<ILogger> loggerProvider) {
    this.localesProvider = localesProvider;
    this.memoizerProvider = memoizerProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SelectAppLanguage get() {
    // The providers are resolved in argument order (locales, memoizer, repository, logger) before
    // the constructor runs.
    return newInstance(localesProvider.get(), memoizerProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static SelectAppLanguage newInstance(SetAppLocales locales, IStringMemoizer memoizer,
      ICentralLanguageRepository repository, ILogger logger) {
    return new SelectAppLanguage(locales, memoizer, repository, logger);
  }
}
