/*
 * Builds StringHelper objects from three providers: a string formatter, an Android Context and a
 * logger. get() asks each provider for its current value and passes the values to newInstance,
 * which calls the StringHelper constructor; callers that already hold the three values can call
 * newInstance directly.
 */
package com.pelvonex.retirement.util;

import android.content.Context;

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
public final class StringHelper_Factory implements Factory<StringHelper> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  public StringHelper_Factory(Provider<IStringFormatter> formatterProvider, Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    this.formatterProvider = formatterProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StringHelper get() {
    // Java evaluates arguments left to right, so the formatter is fetched before the context and
    // the logger; if any provider throws, no StringHelper is built.
    return newInstance(formatterProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static StringHelper newInstance(IStringFormatter formatter, Context context,
      ILogger logger) {
    return new StringHelper(formatter, context, logger);
  }
}
