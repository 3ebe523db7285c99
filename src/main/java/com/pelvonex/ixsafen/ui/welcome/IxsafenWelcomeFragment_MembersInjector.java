/*
 * Sets IxsafenWelcomeFragment's stringFormatter and analytics fields from two providers.
 * injectMembers takes one value from each provider per call and passes it to the static setters,
 * which write the fields directly, so those fields must be visible to this class.
 */
package com.pelvonex.ixsafen.ui.welcome;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics;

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
})
public final class IxsafenWelcomeFragment_MembersInjector implements MembersInjector<IxsafenWelcomeFragment> {
  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IIxsafenAnalytics> analyticsProvider;

  // Fields are set in order, stringFormatter then analytics; if the first provider throws,
  // analytics stays unset.
  @Override
  public void injectMembers(IxsafenWelcomeFragment instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectStringFormatter(IxsafenWelcomeFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectAnalytics(IxsafenWelcomeFragment instance, IIxsafenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
