/*
 * Builds ResetPasswordAnalytics for dependency injection: get resolves the tracker facade from its
 * provider on each call and passes it to newInstance, which runs the constructor.
 */
package com.pelvonex.login.ui.passwordreset.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only metadata here; get itself builds a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordAnalytics_Factory implements Factory<ResetPasswordAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public ResetPasswordAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static ResetPasswordAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ResetPasswordAnalytics(facade);
  }
}
