/*
 * Gives Dagger CentralLanguageServiceConfig objects, each constructed with an ILogger resolved
 * from the held Provider. get fetches the logger on each call and hands it to newInstance, which
 * can also be called directly when a logger is already available.
 */
package com.pelvonex.centralLanguage.data.service;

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
public final class CentralLanguageServiceConfig_Factory implements Factory<CentralLanguageServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public CentralLanguageServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CentralLanguageServiceConfig get() {
    return newInstance(loggerProvider.get());
  }

  public static CentralLanguageServiceConfig newInstance(ILogger logger) {
    return new CentralLanguageServiceConfig(logger);
  }
}
