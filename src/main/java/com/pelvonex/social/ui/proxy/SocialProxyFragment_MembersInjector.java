package com.pelvonex.social.ui.proxy;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialProxyFragment_MembersInjector implements MembersInjector<SocialProxyFragment> {
  public static void injectAlertPresenterFactory(SocialProxyFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectViewModelFactory(SocialProxyFragment instance,
      SocialProxyViewModel.ISocialProxyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
