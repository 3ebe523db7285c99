/*
 * Fills the view model factory and alert presenter factory fields of SocialProxyFragment from
 * their providers. Each is resolved when injectMembers runs, and the static setters can also be
 * called on their own to assign a single field.
 */
package com.pelvonex.social.ui.proxy;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialProxyFragment_MembersInjector implements MembersInjector<SocialProxyFragment> {
  /**
   * The provider is resolved once per injectMembers call, not once per injector.
   */
  private final Provider<SocialProxyViewModel.ISocialProxyViewModelFactory> viewModelFactoryProvider;

  private final Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  public SocialProxyFragment_MembersInjector(
      Provider<SocialProxyViewModel.ISocialProxyViewModelFactory> viewModelFactoryProvider,
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
  }

  /**
   * Static construction path returning the instance as a MembersInjector, equivalent to the
   * constructor.
   */
  public static MembersInjector<SocialProxyFragment> create(
      Provider<SocialProxyViewModel.ISocialProxyViewModelFactory> viewModelFactoryProvider,
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    return new SocialProxyFragment_MembersInjector(viewModelFactoryProvider, alertPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(SocialProxyFragment instance) {
    // The view model factory field is set before the alert presenter factory field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
  }

  /**
   * Direct field writes, so SocialProxyFragment must expose these fields to this package.
   */
  public static void injectAlertPresenterFactory(SocialProxyFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectViewModelFactory(SocialProxyFragment instance,
      SocialProxyViewModel.ISocialProxyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
