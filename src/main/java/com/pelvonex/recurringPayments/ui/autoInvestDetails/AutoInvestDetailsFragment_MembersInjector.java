/*
 * Assigns the fragment's analytics, ViewModel factory and time fields one at a time through static
 * setters. The generic injectMembers entry is not the path used.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails;

import com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics.IAutoInvestDetailsAnalytics;
import com.pelvonex.utils.time.ITime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoInvestDetailsFragment_MembersInjector implements MembersInjector<AutoInvestDetailsFragment> {
  // Injection is done through the static methods.
  @Override
  public void injectMembers(AutoInvestDetailsFragment instance) {
    // Nothing is assigned before the exception, so a caller taking this route leaves every field
    // unset.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(AutoInvestDetailsFragment instance,
      IAutoInvestDetailsAnalytics analytics) {
    // Writes the field directly, which requires the field to be visible within this package.
    instance.analytics = analytics;
  }

  public static void injectFactory(AutoInvestDetailsFragment instance,
      AutoInvestDetailsViewModel.IFactory factory) {
    instance.factory = factory;
  }

  public static void injectTime(AutoInvestDetailsFragment instance, ITime time) {
    instance.time = time;
  }
}
