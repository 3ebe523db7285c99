/*
 * Performs field injection on DemoRegistrationFragment. The constructor stores five providers, and
 * injectMembers resolves each one and writes the result into the matching fragment field through a
 * static setter. The setters assign the fields directly, so those fields must be visible from this
 * package. A setter can also be called on its own when only one field needs setting.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import com.pelvonex.alertPresenter.IAlertPresenterFactory;
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.login.ISingleRootActivityStarter;
import com.pelvonex.onboarding.legacy.registration.ui.demo.analytics.IDemoRegistrationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoRegistrationFragment_MembersInjector implements MembersInjector<DemoRegistrationFragment> {
  @Override
  public void injectMembers(DemoRegistrationFragment instance) {
    // Fields are set in a fixed order: alert presenter factory, back-button analytics, demo
    // analytics, activity starter, string formatter. Every provider is resolved on each call, so
    // calling injectMembers again overwrites all five fields with whatever the providers return at
    // that point.
    injectAlertPresenterFactory(instance, alertPresenterFactoryProvider.get());
    injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    injectDemoRegistrationAnalytics(instance, analyticsProvider.get());
    injectSingleRootActivityStarter(instance, singleRootActivityStarterProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectAlertPresenterFactory(DemoRegistrationFragment instance,
      IAlertPresenterFactory alertPresenterFactory) {
    // This is a plain field write: the fragment field must not be private, or this line would not
    // compile.
    instance.alertPresenterFactory = alertPresenterFactory;
  }

  public static void injectBackButtonAnalytics(DemoRegistrationFragment instance,
      IBackButtonAnalytics backButtonAnalytics) {
    instance.backButtonAnalytics = backButtonAnalytics;
  }

  public static void injectDemoRegistrationAnalytics(DemoRegistrationFragment instance,
      IDemoRegistrationAnalytics analytics) {
    // The parameter is named analytics but is stored in demoRegistrationAnalytics; it is fed from
    // analyticsProvider.
    instance.demoRegistrationAnalytics = analytics;
  }

  public static void injectSingleRootActivityStarter(DemoRegistrationFragment instance,
      ISingleRootActivityStarter singleRootActivityStarter) {
    instance.singleRootActivityStarter = singleRootActivityStarter;
  }

  public static void injectStringFormatter(DemoRegistrationFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  // The providers are final, set once in the constructor and read only inside injectMembers.
  private final Provider<IAlertPresenterFactory> alertPresenterFactoryProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private final Provider<IDemoRegistrationAnalytics> analyticsProvider;

  private final Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  // Argument order must match the order in which the generated component passes the five
  // providers; each one is kept as given.
  public DemoRegistrationFragment_MembersInjector(
      Provider<IAlertPresenterFactory> alertPresenterFactoryProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
      Provider<IDemoRegistrationAnalytics> analyticsProvider,
      Provider<ISingleRootActivityStarter> singleRootActivityStarterProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.alertPresenterFactoryProvider = alertPresenterFactoryProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.singleRootActivityStarterProvider = singleRootActivityStarterProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }
}
