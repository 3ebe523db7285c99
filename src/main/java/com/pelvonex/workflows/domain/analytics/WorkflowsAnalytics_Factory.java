/*
 * Builds WorkflowsAnalytics from an analytics tracker facade, the same dependency
 * WorkflowDetailsAnalytics_Factory uses. The singleton ScopeMetadata makes one instance per
 * component. get itself has no caching and creates a new object on each call.
 */
package com.pelvonex.workflows.domain.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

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
    "KotlinInternalInJava",
    "cast"
})
public final class WorkflowsAnalytics_Factory implements Factory<WorkflowsAnalytics> {
  // Resolved only in get, once for each object built.
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public WorkflowsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public WorkflowsAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  // Lets callers build the analytics object directly from a facade they already hold.
  public static WorkflowsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new WorkflowsAnalytics(facade);
  }
}
