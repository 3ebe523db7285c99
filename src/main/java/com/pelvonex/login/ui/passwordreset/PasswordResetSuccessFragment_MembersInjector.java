/*
 * Fills PasswordResetSuccessFragment's backButtonAnalytics and loginActivityStarter fields.
 * injectMembers takes one value from each provider and writes it through a static helper that sets
 * the fragment field directly.
 */
package com.pelvonex.login.ui.passwordreset;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.login.ui.ILoginActivityStarter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PasswordResetSuccessFragment_MembersInjector implements MembersInjector<PasswordResetSuccessFragment> {
  private Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private Provider<ILoginActivityStarter> loginActivityStarterProvider;

  @Override
  public void injectMembers(PasswordResetSuccessFragment instance) {
    injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    // The back-button analytics is written first and then the activity starter, with each provider
    // asked once per call.
    injectActivityStarter(instance, loginActivityStarterProvider.get());
  }

  public static void injectBackButtonAnalytics(PasswordResetSuccessFragment instance,
      IBackButtonAnalytics backButtonAnalytics) {
    instance.backButtonAnalytics = backButtonAnalytics;
  }

  public static void injectActivityStarter(PasswordResetSuccessFragment instance,
      ILoginActivityStarter loginActivityStarter) {
    instance.loginActivityStarter = loginActivityStarter;
  }

  /**
   * This makes the same assignment to instance.loginActivityStarter as injectActivityStarter.
   */
  public static void injectLoginActivityStarter(com.pelvonex.login.ui.passwordreset.PasswordResetSuccessFragment instance, com.pelvonex.login.ui.ILoginActivityStarter value) {
    instance.loginActivityStarter = value;
  }
}
