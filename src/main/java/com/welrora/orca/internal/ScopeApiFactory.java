/*
 * Dagger Factory for the selfie intro Analytics: get pulls an AnalyticsDispatcher from
 * trackerProvider and hands it, with the module, to the static provide method, which calls
 * ScopeModule.createSelfieIntroAnalytics and rejects null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The selfie intro screen's analytics.
 */
public final class ScopeApiFactory implements Factory<Analytics> {
  private final ScopeModule module;
  private final Provider<AnalyticsDispatcher> trackerProvider;

  public ScopeApiFactory(ScopeModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Analytics get() {
    return provideSelfieIntroAnalytics(module, trackerProvider.get());
  }

  public static ScopeApiFactory create(ScopeModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    return new ScopeApiFactory(module, trackerProvider);
  }

  public static Analytics provideSelfieIntroAnalytics(ScopeModule module, AnalyticsDispatcher tracker) {
    // The module builds a new KycOptions around the tracker on every call, so each get() yields a
    // fresh instance.
    return Preconditions.checkNotNullFromProvides(module.createSelfieIntroAnalytics(tracker));
  }
}
