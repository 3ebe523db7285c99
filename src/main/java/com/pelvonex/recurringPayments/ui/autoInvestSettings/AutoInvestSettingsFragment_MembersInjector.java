/*
 * Sets an AutoInvestSettingsFragment's analytics and ViewModel factory fields through static
 * setters. injectMembers is not a working entry point and throws on every call.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings;

import com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics.IAutoInvestSettingsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoInvestSettingsFragment_MembersInjector implements MembersInjector<AutoInvestSettingsFragment> {
  // Injection is done through the static methods.
  @Override
  public void injectMembers(AutoInvestSettingsFragment instance) {
    // No field is set before the exception, so a caller using this route leaves the fragment
    // uninjected.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(AutoInvestSettingsFragment instance,
      IAutoInvestSettingsAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFactory(AutoInvestSettingsFragment instance,
      AutoInvestSettingsViewModel.IFactory factory) {
    instance.factory = factory;
  }
}
