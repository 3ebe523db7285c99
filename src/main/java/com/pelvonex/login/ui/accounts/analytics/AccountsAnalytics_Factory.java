/*
 * Dagger Factory for AccountsAnalytics that takes an IAnalyticsTrackerFacade from its provider and
 * passes it to the constructor. The Singleton scope metadata marks the binding as scoped, so any
 * single-instance caching happens outside this class.
 */
package com.pelvonex.login.ui.accounts.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountsAnalytics_Factory implements Factory<AccountsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public AccountsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AccountsAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static AccountsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new AccountsAnalytics(facade);
  }
}
