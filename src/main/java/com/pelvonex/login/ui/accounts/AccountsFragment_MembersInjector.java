/*
 * Fills AccountsFragment's three injected fields. injectMembers reads one value from each provider
 * and hands it to a static setter that writes the field directly. The setters assign fields of
 * another class, so the fragment must keep those fields non-private and inside this package.
 */
package com.pelvonex.login.ui.accounts;

import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.login.ui.accounts.analytics.IAccountsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<IAccountsAnalytics> analyticsProvider;

  private final Provider<AccountsViewModel.IAccountsViewModelFactory> viewModelFactoryProvider;

  private final Provider<ISingleRootActivityStarter> starterProvider;

  public AccountsFragment_MembersInjector(Provider<IAccountsAnalytics> analyticsProvider,
      Provider<AccountsViewModel.IAccountsViewModelFactory> viewModelFactoryProvider,
      Provider<ISingleRootActivityStarter> starterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.starterProvider = starterProvider;
  }

  /**
   * Fields are set in a fixed order: analytics, then the view-model factory, then the activity
   * starter. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(AccountsFragment instance) {
    injectAccountsAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectSingleRootActivityStarter(instance, starterProvider.get());
  }

  /**
   * Assigns the field directly, replacing any value it already held. The other two setters work
   * the same way.
   */
  public static void injectAccountsAnalytics(AccountsFragment instance,
      IAccountsAnalytics analytics) {
    instance.accountsAnalytics = analytics;
  }

  public static void injectFactory(AccountsFragment instance,
      AccountsViewModel.IAccountsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectSingleRootActivityStarter(AccountsFragment instance, ISingleRootActivityStarter starter) {
    instance.singleRootActivityStarter = starter;
  }
}
