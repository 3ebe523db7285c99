/*
 * Dagger factory that builds a TopInvestorViewMapper from an ILogger. Each get asks the stored
 * provider for a logger and passes it to newInstance, so every call returns a new mapper.
 * Generated code can call create to build the factory or newInstance to build a mapper from a
 * logger it already holds.
 */
package com.pelvonex.social.ui.topinvestors;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopInvestorViewMapper_Factory implements Factory<TopInvestorViewMapper> {
  private Provider<ILogger> loggerProvider;

  public TopInvestorViewMapper_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static TopInvestorViewMapper_Factory create(Provider<ILogger> loggerProvider) {
    return new TopInvestorViewMapper_Factory(loggerProvider);
  }

  public static TopInvestorViewMapper newInstance(ILogger logger) {
    return new TopInvestorViewMapper(logger);
  }

  @Override
  public TopInvestorViewMapper get() {
    return newInstance(loggerProvider.get());
  }
}
