/*
 * Dagger members injector for BottomSheetComposeFragment: it holds four providers and, when
 * injectMembers runs, takes one value from each and writes it into the matching field of the
 * fragment. The static inject methods are public, so one field can be set without building the
 * injector.
 */
package com.pelvonex.architecture.ui.fragment.compose.bottomSheet;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BottomSheetComposeFragment_MembersInjector implements MembersInjector<BottomSheetComposeFragment> {
  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IAppNavigation> appNavigationProvider;

  private final Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * The providers are stored as given; none is checked for null here, so a missing one only fails
   * once injectMembers calls its get.
   */
  public BottomSheetComposeFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider, Provider<IAppNavigation> appNavigationProvider, Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<ILogger> loggerProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.appNavigationProvider = appNavigationProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BottomSheetComposeFragment> create(Provider<IStringFormatter> stringFormatterProvider, Provider<IAppNavigation> appNavigationProvider, Provider<IBackButtonAnalytics> backButtonAnalyticsProvider, Provider<ILogger> loggerProvider) {
    return new BottomSheetComposeFragment_MembersInjector(stringFormatterProvider, appNavigationProvider, backButtonAnalyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BottomSheetComposeFragment instance) {
    // Fields are set in a fixed order (formatter, navigation, back-button analytics, logger). Each
    // get runs just before its assignment, so a provider that throws leaves the fields after it
    // unset.
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectAppNavigation(instance, appNavigationProvider.get());
    injectBackButtonAnalytics(instance, backButtonAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectStringFormatter(BottomSheetComposeFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectAppNavigation(BottomSheetComposeFragment instance,
      IAppNavigation appNavigation) {
    instance.appNavigation = appNavigation;
  }

  public static void injectBackButtonAnalytics(BottomSheetComposeFragment instance,
      IBackButtonAnalytics backButtonAnalytics) {
    // A plain field write with no checks; a null argument leaves the field null.
    instance.backButtonAnalytics = backButtonAnalytics;
  }

  public static void injectLogger(BottomSheetComposeFragment instance, ILogger logger) {
    // Calling this again simply overwrites the earlier logger.
    instance.logger = logger;
  }
}
