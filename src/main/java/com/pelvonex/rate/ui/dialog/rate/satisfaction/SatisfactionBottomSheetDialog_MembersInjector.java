/*
 * Fills the five injectable fields of SatisfactionBottomSheetDialog through static per-field
 * methods, each of which assigns its argument straight to the dialog's field with no checks.
 * Because injectMembers leaves the instance untouched, the dependencies are present only after the
 * static methods have run.
 */
package com.pelvonex.rate.ui.dialog.rate.satisfaction;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.rate.ui.dialog.rate.analytics.IRateAppAnalytics;
import com.pelvonex.ratecommon.IRateUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SatisfactionBottomSheetDialog_MembersInjector implements MembersInjector<SatisfactionBottomSheetDialog> {
  @Override
  public void injectMembers(SatisfactionBottomSheetDialog instance) {
    // Members are injected through the static methods of this class.
  }

  /**
   * The fields are written directly, so they must stay visible to this class in the same package;
   * a null argument is stored as given and surfaces only when the dialog uses it.
   */
  public static void injectSchedulersFacade(SatisfactionBottomSheetDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectStringFormatter(SatisfactionBottomSheetDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectRateUseCase(SatisfactionBottomSheetDialog instance,
      IRateUseCase rateUseCase) {
    instance.rateUseCase = rateUseCase;
  }

  public static void injectLogger(SatisfactionBottomSheetDialog instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * Each static method touches one field and reads nothing, so the order in which they are called
   * does not matter.
   */
  public static void injectRateAppAnalytics(SatisfactionBottomSheetDialog instance,
      IRateAppAnalytics rateAppAnalytics) {
    instance.rateAppAnalytics = rateAppAnalytics;
  }
}
