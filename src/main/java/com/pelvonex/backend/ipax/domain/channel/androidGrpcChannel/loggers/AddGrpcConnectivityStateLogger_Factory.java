/*
 * Builds AddGrpcConnectivityStateLogger objects: get pulls a log creator, a logger and an
 * IpaxConnectivityPerformanceTracker from their providers and hands them to newInstance, which
 * calls the constructor. newInstance can also be called directly when the three values are already
 * at hand.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers;

import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddGrpcConnectivityStateLogger_Factory implements Factory<AddGrpcConnectivityStateLogger> {
  private Provider<ILogCreator> creatorProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IpaxConnectivityPerformanceTracker> trackerProvider;

  @Override
  public AddGrpcConnectivityStateLogger get() {
    // Java evaluates arguments left to right, so the creator provider is asked first and the
    // tracker provider last, and each call yields a new logger.
    return newInstance(creatorProvider.get(), loggerProvider.get(), trackerProvider.get());
  }

  public static AddGrpcConnectivityStateLogger newInstance(ILogCreator creator, ILogger logger,
      IpaxConnectivityPerformanceTracker tracker) {
    return new AddGrpcConnectivityStateLogger(creator, logger, tracker);
  }
}
