/*
 * Sets two fields on a NotEnoughMoneyDemoDialog after it has been constructed. injectMembers asks
 * the formatter provider first and the analytics provider second. It passes each result to a
 * static setter that assigns the dialog's package-visible field.
 */
package com.pelvonex.accountDialogs.ui.notEnoughMoney;

import com.pelvonex.accountDialogs.analytics.notEnoughMoney.INotEnoughMoneyDialogAnalytics;
import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotEnoughMoneyDemoDialog_MembersInjector implements MembersInjector<NotEnoughMoneyDemoDialog> {
  @Override
  public void injectMembers(NotEnoughMoneyDemoDialog instance) {
    // Each injectMembers call runs get once on each provider, so injecting the same dialog again
    // overwrites both fields with whatever the providers return then.
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  private Provider<IStringFormatter> stringFormatterProvider;
  private Provider<INotEnoughMoneyDialogAnalytics> analyticsProvider;

  public static void injectStringFormatter(NotEnoughMoneyDemoDialog dialog, IStringFormatter stringFormatter) {
    dialog.stringFormatter = stringFormatter;
  }

  /**
   * injectMembers uses this setter. It writes notEnoughMoneyDialogAnalytics, the same field that
   * injectNotEnoughMoneyDialogAnalytics assigns.
   */
  public static void injectAnalytics(NotEnoughMoneyDemoDialog dialog,
                             INotEnoughMoneyDialogAnalytics analytics) {
    dialog.notEnoughMoneyDialogAnalytics = analytics;
  }

  /**
   * This setter is named after the field and takes fully qualified types. Its effect on the dialog
   * is the same as injectAnalytics.
   */
  public static void injectNotEnoughMoneyDialogAnalytics(com.pelvonex.accountDialogs.ui.notEnoughMoney.NotEnoughMoneyDemoDialog instance, com.pelvonex.accountDialogs.analytics.notEnoughMoney.INotEnoughMoneyDialogAnalytics value) {
    instance.notEnoughMoneyDialogAnalytics = value;
  }
}
