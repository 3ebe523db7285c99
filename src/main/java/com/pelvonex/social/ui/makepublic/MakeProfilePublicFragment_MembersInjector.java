/*
 * Sets the make-profile-public fragment's three injected fields: the alert presenter factory, the
 * analytics object and the assisted view-model factory. Each static method writes one field of the
 * given instance directly, so those fields must be reachable from this package.
 */
package com.pelvonex.social.ui.makepublic;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.social.ui.makepublic.analytics.IMakeProfilePublicAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MakeProfilePublicFragment_MembersInjector implements MembersInjector<MakeProfilePublicFragment> {
  // This injector holds no providers; members are set through the static methods below.
  @Override
  public void injectMembers(MakeProfilePublicFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAlertPresenterFactory(MakeProfilePublicFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    // No null check is made: a null argument is stored as is.
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectMakeProfilePublicAnalytics(MakeProfilePublicFragment instance,
      IMakeProfilePublicAnalytics analytics) {
    instance.makeProfilePublicAnalytics = analytics;
  }

  public static void injectViewModelFactory(MakeProfilePublicFragment instance,
      MakeProfilePublicViewModel.IMakeProfilePublicViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
