/*
 * Fills PositionDetailsFragment's three injected fields. The constructor keeps one Provider per
 * field, and injectMembers resolves each Provider and writes the value through the matching static
 * setter. The static setters can also be called on their own with values already at hand, and each
 * simply assigns its argument, null included.
 */
package com.pelvonex.xmobile2.ui.positiondetails;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PositionDetailsFragment_MembersInjector implements MembersInjector<PositionDetailsFragment> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IPositionDetailsAnalytics> positionDetailsAnalyticsProvider;

  /**
   * Provides the assisted factory the fragment uses to build PositionDetailsViewModel from an
   * instrument id, a position id and a chart scroll calculator.
   */
  private final Provider<PositionDetailsViewModel.IPositionDetailsViewModelFactory> factoryProvider;

  /**
   * Only stores the Providers, so no service is created until injectMembers runs.
   */
  public PositionDetailsFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider,
      Provider<IPositionDetailsAnalytics> positionDetailsAnalyticsProvider,
      Provider<PositionDetailsViewModel.IPositionDetailsViewModelFactory> factoryProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.positionDetailsAnalyticsProvider = positionDetailsAnalyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static void injectFactory(PositionDetailsFragment instance,
      PositionDetailsViewModel.IPositionDetailsViewModelFactory positionDetailsViewModelFactory) {
    instance.factory = positionDetailsViewModelFactory;
  }

  public static void injectPositionDetailsAnalytics(PositionDetailsFragment instance,
      IPositionDetailsAnalytics analytics) {
    instance.positionDetailsAnalytics = analytics;
  }

  public static void injectStringFormatter(PositionDetailsFragment instance, IStringFormatter formatter) {
    instance.stringFormatter = formatter;
  }

  /**
   * Resolves string formatter, then analytics, then factory. Injecting the same fragment twice
   * asks every Provider again and overwrites all three fields with the new values.
   */
  @Override
  public void injectMembers(PositionDetailsFragment instance) {
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectPositionDetailsAnalytics(instance, positionDetailsAnalyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }
}
