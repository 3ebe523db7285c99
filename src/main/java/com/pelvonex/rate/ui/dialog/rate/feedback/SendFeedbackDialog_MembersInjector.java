/*
 * Fills the six injectable fields of SendFeedbackDialog through static per-field methods, each of
 * which assigns its argument straight to the dialog's field with no checks. Because injectMembers
 * leaves the instance untouched, the fields are set only when the static methods are called.
 */
package com.pelvonex.rate.ui.dialog.rate.feedback;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.rate.domain.feedback.usecase.IFeedbackUseCase;
import com.pelvonex.rate.ui.dialog.rate.analytics.IRateAppAnalytics;
import com.pelvonex.ratecommon.IRateUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackDialog_MembersInjector implements MembersInjector<SendFeedbackDialog> {
  @Override
  public void injectMembers(SendFeedbackDialog instance) {
    // Members are injected through the static methods of this class.
  }

  /**
   * The dialog's fields are written directly rather than through setters, so they must stay
   * visible to this class in the same package; a null argument is stored as given.
   */
  public static void injectSchedulersFacade(SendFeedbackDialog instance,
      ISchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectStringFormatter(SendFeedbackDialog instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectFeedbackUseCase(SendFeedbackDialog instance,
      IFeedbackUseCase feedbackUseCase) {
    instance.feedbackUseCase = feedbackUseCase;
  }

  /**
   * The rate use case type comes from the ratecommon package, unlike the feedback use case, which
   * comes from this module's domain package.
   */
  public static void injectRateUseCase(SendFeedbackDialog instance, IRateUseCase rateUseCase) {
    instance.rateUseCase = rateUseCase;
  }

  public static void injectLogger(SendFeedbackDialog instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * The static methods can run in any order, since each touches a single field and reads nothing
   * from the dialog.
   */
  public static void injectRateAppAnalytics(SendFeedbackDialog instance,
      IRateAppAnalytics rateAppAnalytics) {
    instance.rateAppAnalytics = rateAppAnalytics;
  }
}
