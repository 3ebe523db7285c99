/*
 * Injects StopLossWarningDialog with the same four fields as the other disclaimer dialogs, each
 * through its own static setter that assigns directly.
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
public final class StopLossWarningDialog_MembersInjector implements MembersInjector<StopLossWarningDialog> {
  /**
   * Since this method assigns nothing, the dialog's fields are filled only when each inject method
   * below is called for it.
   */
  @Override
  public void injectMembers(StopLossWarningDialog instance) {
    // No providers are held here; fields are set through the static setters below.
  }

  /**
   * Direct assignment stores the reference itself, so the dialog holds the same consent use case
   * object the caller passed in.
   */
  public static void injectConsentUseCase(StopLossWarningDialog instance,
      IConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }

  public static void injectStringFormatter(StopLossWarningDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectSchedulersFacade(StopLossWarningDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectLogger(StopLossWarningDialog instance, ILogger logger) {
    instance.logger = logger;
  }
}
