/*
 * Supplies IpaxConnectivityPerformanceTracker instances by taking a PerformanceTrace from its
 * provider and passing it to the tracker's constructor through newInstance.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers;

import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class IpaxConnectivityPerformanceTracker_Factory implements Factory<IpaxConnectivityPerformanceTracker> {
  private Provider<PerformanceTrace> traceProvider;

  @Override
  public IpaxConnectivityPerformanceTracker get() {
    return newInstance(traceProvider.get());
  }

  public static IpaxConnectivityPerformanceTracker newInstance(PerformanceTrace trace) {
    return new IpaxConnectivityPerformanceTracker(trace);
  }
}
