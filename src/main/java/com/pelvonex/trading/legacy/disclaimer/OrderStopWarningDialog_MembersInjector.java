/*
 * Sets the four injected fields of OrderStopWarningDialog by direct assignment, through static
 * methods that each handle one field.
 */
package com.pelvonex.trading.legacy.disclaimer;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IConsentUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderStopWarningDialog_MembersInjector implements MembersInjector<OrderStopWarningDialog> {
  /**
   * Leaves the dialog untouched, so a dialog passed only through here keeps whatever its fields
   * already hold, null by default, until the setters below run.
   */
  @Override
  public void injectMembers(OrderStopWarningDialog instance) {
    // No providers are held here; fields are set through the static setters below.
  }

  /**
   * Writes straight into the field, so the field must be visible within this package; no null
   * check or ordering is applied, and calling again overwrites the earlier value.
   */
  public static void injectConsentUseCase(OrderStopWarningDialog instance,
      IConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }

  public static void injectStringFormatter(OrderStopWarningDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectSchedulersFacade(OrderStopWarningDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectLogger(OrderStopWarningDialog instance, ILogger logger) {
    instance.logger = logger;
  }
}
