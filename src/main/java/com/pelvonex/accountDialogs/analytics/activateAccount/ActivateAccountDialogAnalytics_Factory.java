/*
 * Dagger factory that builds ActivateAccountDialogAnalytics from an analytics tracker facade. On
 * each call, get pulls a facade from the stored provider and passes it to newInstance, which only
 * calls the constructor.
 */
package com.pelvonex.accountDialogs.analytics.activateAccount;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope for Dagger. Caching is left to the component, because get builds a new
 * object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivateAccountDialogAnalytics_Factory implements Factory<ActivateAccountDialogAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public ActivateAccountDialogAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ActivateAccountDialogAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static ActivateAccountDialogAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ActivateAccountDialogAnalytics(facade);
  }
}
