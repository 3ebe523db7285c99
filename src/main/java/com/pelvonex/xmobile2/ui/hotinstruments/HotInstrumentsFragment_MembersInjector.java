/*
 * Fills the analytics and stringFormatter fields of a HotInstrumentsFragment. injectMembers reads
 * one value from each provider and hands it to the matching static setter, which writes the field
 * directly, so both fields must be visible from this package.
 */
package com.pelvonex.xmobile2.ui.hotinstruments;

import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics;
import com.pelvonex.localizations.IStringFormatter;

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
    "KotlinInternalInJava"
})
public final class HotInstrumentsFragment_MembersInjector implements MembersInjector<HotInstrumentsFragment> {
  private Provider<IHotInstrumentsAnalytics> analyticsProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  @Override
  public void injectMembers(HotInstrumentsFragment instance) {
    // analytics is set before stringFormatter. Each call fetches values from the providers again
    // and overwrites what the fields held before.
    injectAnalytics(instance, analyticsProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectAnalytics(HotInstrumentsFragment instance,
      IHotInstrumentsAnalytics hotInstrumentsAnalytics) {
    // Plain field write with no null check, so a null argument leaves the field null.
    instance.analytics = hotInstrumentsAnalytics;
  }

  public static void injectStringFormatter(HotInstrumentsFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
