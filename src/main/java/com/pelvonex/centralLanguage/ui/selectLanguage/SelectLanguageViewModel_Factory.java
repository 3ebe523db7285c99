/*
 * Builds SelectLanguageViewModel from four providers: locale provider, central language use case,
 * dispatcher provider and logger. get resolves all four on every call and passes them to
 * newInstance, which calls the constructor in the same order. Nothing is cached here, so each get
 * call yields a new view model.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage;

import com.pelvonex.centralLanguage.ICentralLanguageUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  /**
   * Providers are stored as given and resolved only inside get, so building the factory does not
   * create any dependency.
   */
  private final Provider<ILocaleProvider> localeProviderProvider;

  private final Provider<ICentralLanguageUseCase> centralLanguageUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ILogger> loggerProvider;

  public SelectLanguageViewModel_Factory(Provider<ILocaleProvider> localeProviderProvider,
      Provider<ICentralLanguageUseCase> centralLanguageUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ILogger> loggerProvider) {
    this.localeProviderProvider = localeProviderProvider;
    this.centralLanguageUseCaseProvider = centralLanguageUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // Arguments are evaluated left to right; if one provider throws, the later providers are not
    // asked and no view model is made.
    return newInstance(localeProviderProvider.get(), centralLanguageUseCaseProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers that already hold the four dependencies; the argument order must match
   * the view model's constructor.
   */
  public static SelectLanguageViewModel newInstance(ILocaleProvider localeProvider,
      ICentralLanguageUseCase centralLanguageUseCase, DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new SelectLanguageViewModel(localeProvider, centralLanguageUseCase, dispatcherProvider, logger);
  }
}
