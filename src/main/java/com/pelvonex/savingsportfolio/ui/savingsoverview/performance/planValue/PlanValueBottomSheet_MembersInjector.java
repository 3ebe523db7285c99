/*
 * Fills the injectable fields of a PlanValueBottomSheet from five providers. injectMembers first
 * sets the four fields belonging to BottomSheetComposeFragment through that class's own injector
 * helpers, then sets the sheet's analytics field through injectAnalytics. create builds the
 * injector from the same providers, in constructor order.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue;

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment_MembersInjector;
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlanValueBottomSheet_MembersInjector implements MembersInjector<PlanValueBottomSheet> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IAppNavigation> appNavigationProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ISavingsOverviewAnalytics> analyticsProvider;

  public PlanValueBottomSheet_MembersInjector(Provider<IStringFormatter> stringFormatterProvider,
      Provider<IAppNavigation> appNavigationProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<ISavingsOverviewAnalytics> analyticsProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlanValueBottomSheet> create(
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IAppNavigation> appNavigationProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<ISavingsOverviewAnalytics> analyticsProvider) {
    return new PlanValueBottomSheet_MembersInjector(stringFormatterProvider, appNavigationProvider, backButtonAnalyticsProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Each call draws a fresh value from every provider, so injecting the same instance twice can
   * replace its fields with different objects; the injected flag in Hilt_PlanValueBottomSheet
   * limits its inject call to one per fragment.
   */
  @Override
  public void injectMembers(PlanValueBottomSheet instance) {
    // Superclass fields are set first, in the order string formatter, navigation, back button
    // analytics, logger.
    BottomSheetComposeFragment_MembersInjector.injectStringFormatter(instance, stringFormatterProvider.get());
    BottomSheetComposeFragment_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
    BottomSheetComposeFragment_MembersInjector.injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    BottomSheetComposeFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so PlanValueBottomSheet.analytics must stay non-private and visible
   * from this package; static so it can be called without an injector instance.
   */
  public static void injectAnalytics(PlanValueBottomSheet instance, ISavingsOverviewAnalytics analytics) {
    instance.analytics = analytics;
  }
}
