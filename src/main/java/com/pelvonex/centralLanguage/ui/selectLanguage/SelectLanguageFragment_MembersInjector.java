package com.pelvonex.centralLanguage.ui.selectLanguage;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  /**
   * Writes the field directly, so alertPresenterFactory must stay non-private and visible from
   * this package.
   */
  public static void injectAlertPresenterFactory(SelectLanguageFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }
}
