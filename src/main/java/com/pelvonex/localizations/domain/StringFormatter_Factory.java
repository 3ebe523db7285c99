/*
 * Dagger factory for StringFormatter, built from a LokaliseResourcesProvider and an ILogger. The
 * singleton scope metadata marks the binding as app-wide. Yet each get() here still constructs a
 * new formatter, so single-instance reuse depends on the component caching the factory's result.
 */
package com.pelvonex.localizations.domain;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StringFormatter_Factory implements Factory<StringFormatter> {
  // Supplies the concrete LokaliseResourcesProvider class, not an interface.
  private Provider<LokaliseResourcesProvider> resourcesProviderProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public StringFormatter get() {
    return newInstance(resourcesProviderProvider.get(), loggerProvider.get());
  }

  public static StringFormatter newInstance(LokaliseResourcesProvider resourcesProvider,
      ILogger logger) {
    return new StringFormatter(resourcesProvider, logger);
  }
}
