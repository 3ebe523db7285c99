/*
 * Creates SessionAnalyticsUseCase objects by combining an ISessionAnalytics and an
 * ISessionStateInternalUseCase. get takes both from their providers and passes them to
 * newInstance. The Singleton scope is recorded only as metadata, and get itself constructs a new
 * instance on each call.
 */
package com.pelvonex.xmobile2.domain.usecase.session;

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
    "rawtypes"
})
public final class SessionAnalyticsUseCase_Factory implements Factory<SessionAnalyticsUseCase> {
  private Provider<ISessionAnalytics> analyticsProvider;

  private Provider<ISessionStateInternalUseCase> sessionStateInternalUseCaseProvider;

  @Override
  public SessionAnalyticsUseCase get() {
    return newInstance(analyticsProvider.get(), sessionStateInternalUseCaseProvider.get());
  }

  // Direct path that skips the providers, for callers already holding both dependencies.
  public static SessionAnalyticsUseCase newInstance(ISessionAnalytics analytics,
      ISessionStateInternalUseCase sessionStateInternalUseCase) {
    return new SessionAnalyticsUseCase(analytics, sessionStateInternalUseCase);
  }
}
