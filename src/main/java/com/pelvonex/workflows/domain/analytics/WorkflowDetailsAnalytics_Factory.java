/*
 * Builds WorkflowDetailsAnalytics from an analytics tracker facade. The class's ScopeMetadata
 * marks it as a singleton, so the component is expected to keep one instance. This factory itself
 * still builds a new object on every get call.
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
public final class WorkflowDetailsAnalytics_Factory implements Factory<WorkflowDetailsAnalytics> {
  // The facade provider is resolved only inside get, once for each object built.
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public WorkflowDetailsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public WorkflowDetailsAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  // Passes the facade straight to the constructor and does no checks.
  public static WorkflowDetailsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new WorkflowDetailsAnalytics(facade);
  }
}
