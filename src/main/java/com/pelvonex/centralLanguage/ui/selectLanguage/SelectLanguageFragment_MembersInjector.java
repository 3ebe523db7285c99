/*
 * Sets the fragment's alertPresenterFactory field from a provider. injectMembers takes a value
 * from the provider on each call and passes it to the static setter, which can also be called
 * directly with a factory already in hand.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  private final Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  public SelectLanguageFragment_MembersInjector(
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // The provider is asked again on every call, so whether two fragments share a factory depends
    // on how that provider is scoped.
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
  }

  public static void injectAlertPresenterFactory(SelectLanguageFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    // Plain field write; the field must be visible to this package for the assignment to compile.
    instance.alertPresenterFactory = alertPresenterFactory;
  }
}
