/*
 * Builds a SaveServiceConfig from the logger its provider yields; get asks the provider again on
 * every call and keeps nothing, so each call returns a new config.
 */
package com.pelvonex.save.data.service;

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
public final class SaveServiceConfig_Factory implements Factory<SaveServiceConfig> {
  private Provider loggerProvider;

  public SaveServiceConfig_Factory(Provider loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SaveServiceConfig get() {
    // The cast assumes the provider yields an ILogger; any other type fails here with a
    // ClassCastException.
    return newInstance((ILogger) loggerProvider.get());
  }

  public static SaveServiceConfig newInstance(ILogger logger) {
    return new SaveServiceConfig(logger);
  }
}
