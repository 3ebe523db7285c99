package com.pelvonex.xmobile2.ui.trading.groups;

import com.pelvonex.dialogs.IDialogFactory;
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradingFragment_MembersInjector implements MembersInjector<TradingFragment> {
  /**
   * Plain field assignment with no null check, so the field must be visible from this package.
   */
  public static void injectDialogFactory(TradingFragment instance, IDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectTradingAnalytics(TradingFragment instance,
      ITradingAnalytics tradingAnalytics) {
    instance.tradingAnalytics = tradingAnalytics;
  }
}
