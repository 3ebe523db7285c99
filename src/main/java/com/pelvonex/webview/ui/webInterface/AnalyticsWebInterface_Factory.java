/*
 * Builds an AnalyticsWebInterface from a FirebaseTracker and an ILogger. get asks both providers
 * for their values and passes them to newInstance, which calls the constructor.
 */
package com.pelvonex.webview.ui.webInterface;

import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsWebInterface_Factory implements Factory<AnalyticsWebInterface> {
  // The tracker stays unresolved until get runs and is looked up again on each call.
  private final Provider<FirebaseTracker> trackerProvider;

  private final Provider<ILogger> loggerProvider;

  public AnalyticsWebInterface_Factory(Provider<FirebaseTracker> trackerProvider,
      Provider<ILogger> loggerProvider) {
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsWebInterface get() {
    // Each call makes a new object, and the tracker is fetched before the logger.
    return newInstance(trackerProvider.get(), loggerProvider.get());
  }

  // Usable without providers when both values are already at hand.
  public static AnalyticsWebInterface newInstance(FirebaseTracker tracker, ILogger logger) {
    return new AnalyticsWebInterface(tracker, logger);
  }
}
