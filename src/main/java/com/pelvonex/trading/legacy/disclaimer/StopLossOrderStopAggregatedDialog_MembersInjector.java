/*
 * Injects StopLossOrderStopAggregatedDialog through four static setters that each assign one field
 * directly: consent use case, string formatter, schedulers facade and logger.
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
public final class StopLossOrderStopAggregatedDialog_MembersInjector implements MembersInjector<StopLossOrderStopAggregatedDialog> {
  /**
   * The setters are independent, so they can be called in any order; a field whose setter is
   * skipped stays at its prior value.
   */
  @Override
  public void injectMembers(StopLossOrderStopAggregatedDialog instance) {
    // No providers are held here; fields are set through the static setters below.
  }

  public static void injectConsentUseCase(StopLossOrderStopAggregatedDialog instance,
      IConsentUseCase consentUseCase) {
    instance.consentUseCase = consentUseCase;
  }

  public static void injectStringFormatter(StopLossOrderStopAggregatedDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectSchedulersFacade(StopLossOrderStopAggregatedDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * A null logger is stored as given, since nothing here checks the argument.
   */
  public static void injectLogger(StopLossOrderStopAggregatedDialog instance, ILogger logger) {
    instance.logger = logger;
  }
}
