package com.pelvonex.architecture.ui.fragment.compose.bottomSheet;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method sets one field directly and checks nothing. Call order does not matter, and a null
 * value simply replaces the field. Fields must be at least package-visible.
 */
@DaggerGenerated
@QualifierMetadata
public final class BottomSheetComposeFragment_MembersInjector implements MembersInjector<BottomSheetComposeFragment> {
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
    instance.backButtonAnalytics = backButtonAnalytics;
  }

  public static void injectLogger(BottomSheetComposeFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
