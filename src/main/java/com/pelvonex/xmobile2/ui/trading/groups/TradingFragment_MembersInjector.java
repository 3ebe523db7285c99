/*
 * Fills TradingFragment's two injected fields. injectMembers takes a dialog factory and a trading
 * analytics object from the stored providers and assigns them through static helpers that write
 * the fields directly. Because of that direct write, both fields must be non-private and visible
 * inside this package.
 */
package com.pelvonex.xmobile2.ui.trading.groups;

import com.pelvonex.dialogs.IDialogFactory;
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TradingFragment_MembersInjector implements MembersInjector<TradingFragment> {
  private final Provider<IDialogFactory> dialogFactoryProvider;

  private final Provider<ITradingAnalytics> tradingAnalyticsProvider;

  public TradingFragment_MembersInjector(Provider<IDialogFactory> dialogFactoryProvider,
      Provider<ITradingAnalytics> tradingAnalyticsProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.tradingAnalyticsProvider = tradingAnalyticsProvider;
  }

  @Override
  public void injectMembers(TradingFragment instance) {
    // The dialog factory is set before the analytics object, and both providers are called again
    // on every injectMembers call.
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectTradingAnalytics(instance, tradingAnalyticsProvider.get());
  }

  public static void injectDialogFactory(TradingFragment instance, IDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectTradingAnalytics(TradingFragment instance,
      ITradingAnalytics tradingAnalytics) {
    instance.tradingAnalytics = tradingAnalytics;
  }
}
