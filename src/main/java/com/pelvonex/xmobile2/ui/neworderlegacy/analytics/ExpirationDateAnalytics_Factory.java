/*
 * Creates a new ExpirationDateAnalytics on every get call, passing it whatever
 * IAnalyticsTrackerFacade the stored provider returns at that moment.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the type is unscoped, and nothing here reuses an earlier instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpirationDateAnalytics_Factory implements Factory<ExpirationDateAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public ExpirationDateAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  /**
   * create and the public constructor do the same thing. Both only store the provider, which is
   * not queried until get runs.
   */
  public static ExpirationDateAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new ExpirationDateAnalytics_Factory(facadeProvider);
  }

  @Override
  public ExpirationDateAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static ExpirationDateAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ExpirationDateAnalytics(facade);
  }
}
