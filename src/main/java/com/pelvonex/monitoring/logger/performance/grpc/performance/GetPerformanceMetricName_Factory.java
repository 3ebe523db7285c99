/*
 * Supplies GetPerformanceMetricName objects, which take no dependencies; get() and newInstance
 * both call the no-argument constructor, so each request gets a new object because no scope is
 * recorded.
 */
package com.pelvonex.monitoring.logger.performance.grpc.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPerformanceMetricName_Factory implements Factory<GetPerformanceMetricName> {
  @Override
  public GetPerformanceMetricName get() {
    return newInstance();
  }

  public static GetPerformanceMetricName newInstance() {
    return new GetPerformanceMetricName();
  }

  private static final class InstanceHolder {
    private static final GetPerformanceMetricName_Factory INSTANCE = new GetPerformanceMetricName_Factory();
  }
}
