package com.pelvonex.trading.legacy.disclaimer;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.legacy.IConsentUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each setter writes one dialog field directly, so those fields cannot be private and this
 * injector must stay in the dialog's package.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderStopWarningDialog_MembersInjector implements MembersInjector<OrderStopWarningDialog> {
  @Override
  public void injectMembers(OrderStopWarningDialog instance) {
    // No providers are held here; fields are set through the static setters below.
  }

  /**
   * The setters are independent of each other. Calling one again replaces the earlier value.
   */
  public static void setConsentUseCase(OrderStopWarningDialog instance,
      IConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }

  public static void setStringFormatter(OrderStopWarningDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setSchedulersFacade(OrderStopWarningDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void setLogger(OrderStopWarningDialog instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectConsentUseCase(com.pelvonex.trading.legacy.disclaimer.OrderStopWarningDialog instance, com.pelvonex.trading.legacy.IConsentUseCase value) {
    instance.consentUseCase = value;
  }

  public static void injectStringFormatter(com.pelvonex.trading.legacy.disclaimer.OrderStopWarningDialog instance, com.pelvonex.localizations.IStringFormatter value) {
    instance.stringFormatter = value;
  }

  public static void injectLogger(com.pelvonex.trading.legacy.disclaimer.OrderStopWarningDialog instance, com.pelvonex.monitoring.logger.ILogger value) {
    instance.logger = value;
  }

  public static void injectSchedulersFacade(com.pelvonex.trading.legacy.disclaimer.OrderStopWarningDialog instance, com.pelvonex.utils.schedulers.ISchedulersFacade value) {
    instance.schedulersFacade = value;
  }
}
