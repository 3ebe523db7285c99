/*
 * Hands the dispatcher to ComponentModule.createAnalysisAnalytics and returns the result,
 * rejecting null with a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static-only provider of the analysis screen's analytics.
 */
public abstract class AnalysisOptionsFactory implements Factory<Analytics> {
  public static Analytics provideOptions(ComponentModule module, AnalyticsDispatcher tracker) {
    return Preconditions.checkNotNullFromProvides(module.createAnalysisAnalytics(tracker));
  }
}
