/*
 * Produces GrpcTerminationChannelLogger instances from an ILogger and an ILogCreator. The
 * constructor stores both providers, and each get() resolves them and builds a new logger through
 * newInstance. newInstance can also be called directly with ready instances.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc;

import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so every injection point receives the
 * fresh object that get() builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrpcTerminationChannelLogger_Factory implements Factory<GrpcTerminationChannelLogger> {
  private Provider<ILogger> loggerProvider;

  private Provider<ILogCreator> logCreatorProvider;

  public GrpcTerminationChannelLogger_Factory(Provider<ILogger> loggerProvider,
      Provider<ILogCreator> logCreatorProvider) {
    this.loggerProvider = loggerProvider;
    this.logCreatorProvider = logCreatorProvider;
  }

  @Override
  public GrpcTerminationChannelLogger get() {
    return newInstance(loggerProvider.get(), logCreatorProvider.get());
  }

  public static GrpcTerminationChannelLogger newInstance(ILogger logger, ILogCreator logCreator) {
    return new GrpcTerminationChannelLogger(logger, logCreator);
  }
}
