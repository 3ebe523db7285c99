/*
 * Supplies GetHomeViewRetirementDirections objects to Dagger. The constructor stores a logger
 * provider, and get() resolves a logger and builds the use case through newInstance.
 */
package com.pelvonex.home.domain.usecase;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeViewRetirementDirections_Factory implements Factory<GetHomeViewRetirementDirections> {
  private final Provider<ILogger> loggerProvider;

  public GetHomeViewRetirementDirections_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetHomeViewRetirementDirections get() {
    // The logger is looked up on every call, and each call constructs a separate use case.
    return newInstance(loggerProvider.get());
  }

  public static GetHomeViewRetirementDirections newInstance(ILogger logger) {
    return new GetHomeViewRetirementDirections(logger);
  }
}
