/*
 * Dagger members injector for SpanishDisclaimerFragment. create() wraps a Provider of
 * IAlertPresenterFactory. injectMembers() resolves that Provider on each call and writes the
 * result into the fragment's alertPresenterFactory field through the static helper.
 */
package com.pelvonex.spanishDisclaimer.ui;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerFragment_MembersInjector implements MembersInjector<SpanishDisclaimerFragment> {
  @Override
  public void injectMembers(SpanishDisclaimerFragment instance) {
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
  }

  private Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  public SpanishDisclaimerFragment_MembersInjector(
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
  }

  public static MembersInjector<SpanishDisclaimerFragment> create(
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider) {
    return new SpanishDisclaimerFragment_MembersInjector(alertPresenterFactoryProvider);
  }

  /**
   * Assigns the field directly, so alertPresenterFactory must not be private to the fragment's
   * package. A null argument is stored unchanged.
   */
  public static void injectAlertPresenterFactory(SpanishDisclaimerFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }
}
