/*
 * Creates InstrumentInfoServiceConfig objects for Dagger, passing in an ILogger obtained from the
 * stored Provider. The logger is looked up only when get() runs, not when the constructor or
 * create() builds the factory.
 */
package com.pelvonex.instrumentinfo.data.service;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentInfoServiceConfig_Factory implements Factory<InstrumentInfoServiceConfig> {
  private final Provider<ILogger> loggerProvider;

  public InstrumentInfoServiceConfig_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InstrumentInfoServiceConfig get() {
    // Makes one logger lookup and builds one new config per call.
    return newInstance(loggerProvider.get());
  }

  public static InstrumentInfoServiceConfig newInstance(ILogger logger) {
    return new InstrumentInfoServiceConfig(logger);
  }

  public static InstrumentInfoServiceConfig_Factory create(Provider<ILogger> loggerProvider) {
    return new InstrumentInfoServiceConfig_Factory(loggerProvider);
  }
}
