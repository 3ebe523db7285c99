/*
 * Builds a MakeProfilePublicAnalytics around an analytics tracker facade: get() reads the facade
 * from its provider at call time and hands it to the static newInstance.
 */
package com.pelvonex.social.ui.makepublic.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeProfilePublicAnalytics_Factory implements Factory<MakeProfilePublicAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public MakeProfilePublicAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public MakeProfilePublicAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * Each call constructs a new analytics object; callers already holding a facade can use this
   * directly and skip the provider.
   */
  public static MakeProfilePublicAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new MakeProfilePublicAnalytics(facade);
  }
}
