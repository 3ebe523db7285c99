/*
 * Sets the six injectable fields of a RebalanceConfirmationBottomSheet from providers.
 * injectMembers fills the four BottomSheetComposeFragment fields first (string formatter, app
 * navigation, back-button analytics and logger). It then sets the sheet's own analytics and
 * viewModelFactory through static setters that assign the fields directly. Each provider is asked
 * once per injectMembers call.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation;

import com.pelvonex.architecture.ui.fragment.compose.bottomSheet.BottomSheetComposeFragment_MembersInjector;
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RebalanceConfirmationBottomSheet_MembersInjector implements MembersInjector<RebalanceConfirmationBottomSheet> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IAppNavigation> appNavigationProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IRebalanceAnalytics> analyticsProvider;

  private final Provider<RebalanceConfirmationViewModel.IFactory> viewModelFactoryProvider;

  /**
   * All six providers have distinct type arguments, so arguments in the wrong order fail to
   * compile instead of wiring the wrong field.
   */
  public RebalanceConfirmationBottomSheet_MembersInjector(
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IAppNavigation> appNavigationProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<IRebalanceAnalytics> analyticsProvider,
      Provider<RebalanceConfirmationViewModel.IFactory> viewModelFactoryProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point with the constructor's parameter order; it only forwards to it.
   */
  public static MembersInjector<RebalanceConfirmationBottomSheet> create(
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IAppNavigation> appNavigationProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<IRebalanceAnalytics> analyticsProvider,
      Provider<RebalanceConfirmationViewModel.IFactory> viewModelFactoryProvider) {
    return new RebalanceConfirmationBottomSheet_MembersInjector(stringFormatterProvider, appNavigationProvider, backButtonAnalyticsProvider, loggerProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RebalanceConfirmationBottomSheet instance) {
    // Base-class fields are set first, through BottomSheetComposeFragment's own setters.
    BottomSheetComposeFragment_MembersInjector.injectStringFormatter(instance, stringFormatterProvider.get());
    BottomSheetComposeFragment_MembersInjector.injectAppNavigation(instance, appNavigationProvider.get());
    BottomSheetComposeFragment_MembersInjector.injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    BottomSheetComposeFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The sheet's own fields come last. A provider that throws here leaves the base fields already
    // assigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so analytics and viewModelFactory must not be private on the sheet
   * class.
   */
  public static void injectAnalytics(RebalanceConfirmationBottomSheet instance,
      IRebalanceAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(RebalanceConfirmationBottomSheet instance,
      RebalanceConfirmationViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
