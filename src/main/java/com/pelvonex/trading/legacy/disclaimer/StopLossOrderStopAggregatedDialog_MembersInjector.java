package com.pelvonex.trading.legacy.disclaimer;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IConsentUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Every setter assigns straight to a field of the dialog, so the dialog's fields must be visible
 * from this package. Moving either class would break that.
 */
@QualifierMetadata
@DaggerGenerated
public final class StopLossOrderStopAggregatedDialog_MembersInjector implements MembersInjector<StopLossOrderStopAggregatedDialog> {
  @Override
  public void injectMembers(StopLossOrderStopAggregatedDialog instance) {
    // No providers are held here; fields are set through the static setters below.
  }

  /**
   * A null value passes straight through to the field, because nothing here rejects it. The
   * setters can run in any order.
   */
  public static void setConsentUseCase(StopLossOrderStopAggregatedDialog instance,
      IConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }

  public static void setStringFormatter(StopLossOrderStopAggregatedDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setSchedulersFacade(StopLossOrderStopAggregatedDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void setLogger(StopLossOrderStopAggregatedDialog instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectConsentUseCase(com.pelvonex.trading.legacy.disclaimer.StopLossOrderStopAggregatedDialog instance, com.pelvonex.trading.legacy.IConsentUseCase value) {
    instance.consentUseCase = value;
  }

  public static void injectStringFormatter(com.pelvonex.trading.legacy.disclaimer.StopLossOrderStopAggregatedDialog instance, com.pelvonex.localizations.IStringFormatter value) {
    instance.stringFormatter = value;
  }

  public static void injectSchedulersFacade(com.pelvonex.trading.legacy.disclaimer.StopLossOrderStopAggregatedDialog instance, com.pelvonex.utils.schedulers.ISchedulersFacade value) {
    instance.schedulersFacade = value;
  }

  public static void injectLogger(com.pelvonex.trading.legacy.disclaimer.StopLossOrderStopAggregatedDialog instance, com.pelvonex.monitoring.logger.ILogger value) {
    instance.logger = value;
  }
}
