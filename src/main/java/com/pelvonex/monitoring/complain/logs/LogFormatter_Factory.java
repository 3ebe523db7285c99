/*
 * Builds LogFormatter objects around a LogTimeProvider. The constructor stores the time provider's
 * Provider, and each get() resolves it and passes the result to newInstance.
 */
package com.pelvonex.monitoring.complain.logs;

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
public final class LogFormatter_Factory implements Factory<LogFormatter> {
  private Provider<LogTimeProvider> timeProvider;

  public LogFormatter_Factory(Provider<LogTimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public LogFormatter get() {
    // The time provider is resolved on each call rather than when the factory is built, so the
    // factory can exist before that dependency is ready.
    return newInstance(timeProvider.get());
  }

  public static LogFormatter newInstance(LogTimeProvider timeProvider) {
    return new LogFormatter(timeProvider);
  }
}
