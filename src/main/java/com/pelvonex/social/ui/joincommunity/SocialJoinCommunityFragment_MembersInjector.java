/*
 * Fills the three injected fields of SocialJoinCommunityFragment: the view model factory, the join
 * community analytics and the alert presenter factory. injectMembers reads each Provider once and
 * passes the value to the matching static setter. Each setter assigns the field directly, so those
 * fields must be visible from this package.
 */
package com.pelvonex.social.ui.joincommunity;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.social.ui.joincommunity.analytics.IJoinCommunityAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialJoinCommunityFragment_MembersInjector implements MembersInjector<SocialJoinCommunityFragment> {
  private Provider<JoinCommunityViewModel.IJoinCommunityViewModelFactory> viewModelFactoryProvider;

  private Provider<IJoinCommunityAnalytics> analyticsProvider;

  private Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  @Override
  public void injectMembers(SocialJoinCommunityFragment instance) {
    // The three assignments are independent, so their order does not matter. The fields keep
    // whatever the providers returned at injection time, and an already injected fragment does not
    // see later values from the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJoinCommunityAnalytics(instance, analyticsProvider.get());
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocialJoinCommunityFragment instance,
      JoinCommunityViewModel.IJoinCommunityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectJoinCommunityAnalytics(SocialJoinCommunityFragment instance,
      IJoinCommunityAnalytics joinCommunityAnalytics) {
    instance.joinCommunityAnalytics = joinCommunityAnalytics;
  }

  public static void injectAlertPresenterFactory(SocialJoinCommunityFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }
}
