/*
 * Fills three fields of LoginFragment: the string formatter, the alert presenter factory and the
 * login analytics. injectMembers() reads each provider once and passes the value to a matching
 * static setter that assigns the field directly. The static setters can also be used on their own.
 */
package com.pelvonex.login.ui;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ILoginAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  private Provider<ILoginAnalytics> analyticsProvider;

  public LoginFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider,
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider,
      Provider<ILoginAnalytics> analyticsProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are set in a fixed order (formatter, alert presenter factory, analytics), so a
    // provider that throws leaves the later fields unset.
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Direct field write, so stringFormatter must stay visible within this package.
  public static void injectStringFormatter(LoginFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectAlertPresenterFactory(LoginFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  // Assigns the analytics field as given, null included.
  public static void injectAnalytics(LoginFragment instance, ILoginAnalytics analytics) {
    instance.analytics = analytics;
  }
}
