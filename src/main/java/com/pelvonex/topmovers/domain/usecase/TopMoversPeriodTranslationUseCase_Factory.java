/*
 * Dagger factory for TopMoversPeriodTranslationUseCase: get fetches an ILogger and an
 * IStringFormatter from the stored providers and constructs the use case with them.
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
public final class TopMoversPeriodTranslationUseCase_Factory implements Factory<TopMoversPeriodTranslationUseCase> {
  private Provider<ILogger> loggerProvider;

  private Provider<IStringFormatter> formatterProvider;

  public TopMoversPeriodTranslationUseCase_Factory(Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> formatterProvider) {
    // Only keeps the providers; resolution waits for get.
    this.loggerProvider = loggerProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TopMoversPeriodTranslationUseCase get() {
    // The binding is unscoped, so each call builds a separate use case; argument order follows the
    // use case constructor, logger then formatter.
    return newInstance(loggerProvider.get(), formatterProvider.get());
  }

  public static TopMoversPeriodTranslationUseCase_Factory create(Provider<ILogger> loggerProvider,
      Provider<IStringFormatter> formatterProvider) {
    return new TopMoversPeriodTranslationUseCase_Factory(loggerProvider, formatterProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already have a logger and formatter.
   */
  public static TopMoversPeriodTranslationUseCase newInstance(ILogger logger,
      IStringFormatter formatter) {
    return new TopMoversPeriodTranslationUseCase(logger, formatter);
  }
}
