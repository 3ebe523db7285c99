package com.pelvonex.login.ui.accounts;

import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.login.ui.accounts.analytics.IAccountsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns AccountsFragment's fields directly. Those fields must stay visible to this package and
 * keep the names accountsAnalytics, factory and singleRootActivityStarter.
 */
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
   * Sets analytics, then the view-model factory, then the starter. Each provider is read once per
   * call, so injecting the same fragment twice replaces all three references.
   */
  @Override
  public void injectMembers(AccountsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStarter(instance, starterProvider.get());
  }

  /**
   * The static setters let a caller assign a single field without building the whole injector.
   */
  public static void injectAnalytics(AccountsFragment instance,
      IAccountsAnalytics analytics) {
    instance.accountsAnalytics = analytics;
  }

  public static void injectViewModelFactory(AccountsFragment instance,
      AccountsViewModel.IAccountsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectStarter(AccountsFragment instance, ISingleRootActivityStarter starter) {
    instance.singleRootActivityStarter = starter;
  }

  public static void injectAccountsAnalytics(com.pelvonex.login.ui.accounts.AccountsFragment instance, com.pelvonex.login.ui.accounts.analytics.IAccountsAnalytics value) {
    instance.accountsAnalytics = value;
  }

  public static void injectFactory(com.pelvonex.login.ui.accounts.AccountsFragment instance, com.pelvonex.login.ui.accounts.AccountsViewModel.IAccountsViewModelFactory value) {
    instance.factory = value;
  }

  public static void injectSingleRootActivityStarter(com.pelvonex.login.ui.accounts.AccountsFragment instance, com.pelvonex.login.ISingleRootActivityStarter value) {
    instance.singleRootActivityStarter = value;
  }
}
