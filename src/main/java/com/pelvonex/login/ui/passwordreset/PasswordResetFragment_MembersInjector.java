/*
 * Fills the two injected fields of PasswordResetFragment. injectMembers takes one value from each
 * provider and hands it to a static helper that writes the fragment field directly: factory gets
 * the view-model factory and resetPasswordAnalytics gets the analytics. Because the helpers assign
 * the fields themselves, those fields must stay visible from this package.
 */
package com.pelvonex.login.ui.passwordreset;

import com.pelvonex.login.ui.passwordreset.analytics.IResetPasswordAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PasswordResetFragment_MembersInjector implements MembersInjector<PasswordResetFragment> {
  private Provider<PasswordResetViewModel.IPasswordResetViewModelFactory> factoryProvider;

  private Provider<IResetPasswordAnalytics> analyticsProvider;

  public PasswordResetFragment_MembersInjector(
      Provider<PasswordResetViewModel.IPasswordResetViewModelFactory> factoryProvider,
      Provider<IResetPasswordAnalytics> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PasswordResetFragment instance) {
    // The factory is written before the analytics. Each provider is asked once per injectMembers
    // call, so a provider that builds new objects gives each injected fragment its own instances.
    injectViewModelFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(PasswordResetFragment instance,
      PasswordResetViewModel.IPasswordResetViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(PasswordResetFragment instance,
      IResetPasswordAnalytics resetPasswordAnalytics) {
    instance.resetPasswordAnalytics = resetPasswordAnalytics;
  }

  /**
   * This makes the same assignment to instance.factory as injectViewModelFactory, so calling
   * either one has the same effect.
   */
  public static void injectFactory(com.pelvonex.login.ui.passwordreset.PasswordResetFragment instance, com.pelvonex.login.ui.passwordreset.PasswordResetViewModel.IPasswordResetViewModelFactory value) {
    instance.factory = value;
  }

  /**
   * This makes the same assignment to instance.resetPasswordAnalytics as injectAnalytics.
   */
  public static void injectResetPasswordAnalytics(com.pelvonex.login.ui.passwordreset.PasswordResetFragment instance, com.pelvonex.login.ui.passwordreset.analytics.IResetPasswordAnalytics value) {
    instance.resetPasswordAnalytics = value;
  }
}
