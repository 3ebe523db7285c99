/*
 * Dagger factory that builds TopMoversCategoryTranslationUseCase from a logger and a string
 * formatter, taking both from providers when get is called.
 */
package com.pelvonex.topmovers.domain.usecase;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopMoversCategoryTranslationUseCase_Factory implements Factory<TopMoversCategoryTranslationUseCase> {
  private Provider<ILogger> loggerProvider;

  private Provider<IStringFormatter> formatterProvider;

  public TopMoversCategoryTranslationUseCase_Factory(Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> formatterProvider) {
    // Providers are stored, not called, so creating the factory resolves neither dependency.
    this.loggerProvider = loggerProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TopMoversCategoryTranslationUseCase get() {
    // Logger first, formatter second, matching the use case constructor; each call builds a new
    // use case because the binding has no scope.
    return newInstance(loggerProvider.get(), formatterProvider.get());
  }

  /**
   * Wraps the two providers in a new factory, the same as calling the constructor.
   */
  public static TopMoversCategoryTranslationUseCase_Factory create(Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> formatterProvider) {
    return new TopMoversCategoryTranslationUseCase_Factory(loggerProvider, formatterProvider);
  }

  public static TopMoversCategoryTranslationUseCase newInstance(ILogger logger,
      IStringFormatter formatter) {
    return new TopMoversCategoryTranslationUseCase(logger, formatter);
  }
}
