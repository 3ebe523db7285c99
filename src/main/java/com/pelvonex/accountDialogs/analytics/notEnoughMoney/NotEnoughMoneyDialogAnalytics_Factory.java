/*
 * Dagger factory for NotEnoughMoneyDialogAnalytics, fed by a provider of the tracker facade.
 * create wraps a provider in a new factory. get asks that provider for a facade each time and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.pelvonex.accountDialogs.analytics.notEnoughMoney;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded here, and get returns a new analytics object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotEnoughMoneyDialogAnalytics_Factory implements Factory<NotEnoughMoneyDialogAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public NotEnoughMoneyDialogAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static NotEnoughMoneyDialogAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new NotEnoughMoneyDialogAnalytics_Factory(facadeProvider);
  }

  @Override
  public NotEnoughMoneyDialogAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static NotEnoughMoneyDialogAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new NotEnoughMoneyDialogAnalytics(facade);
  }
}
