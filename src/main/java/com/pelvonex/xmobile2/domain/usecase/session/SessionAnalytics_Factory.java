/*
 * Builds SessionAnalytics objects from an analytics tracker facade and a single-event verifier.
 * get reads one value from each provider and forwards them to newInstance, which only calls the
 * constructor. No scope is recorded, so each get returns a new SessionAnalytics.
 */
package com.pelvonex.xmobile2.domain.usecase.session;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier;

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
    "rawtypes"
})
public final class SessionAnalytics_Factory implements Factory<SessionAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  private Provider<ISingleEventVerifier> singleEventVerifierProvider;

  @Override
  public SessionAnalytics get() {
    // Provider lookups run before construction, so an exception from either provider leaves no
    // SessionAnalytics built.
    return newInstance(analyticsTrackerFacadeProvider.get(), singleEventVerifierProvider.get());
  }

  public static SessionAnalytics newInstance(IAnalyticsTrackerFacade analyticsTrackerFacade,
      ISingleEventVerifier singleEventVerifier) {
    return new SessionAnalytics(analyticsTrackerFacade, singleEventVerifier);
  }
}
