/*
 * Fills the three injectable fields of a BigDecimalEditDialog2 from Dagger providers.
 * injectMembers asks each provider for a value on every call, in the order analytics, logger,
 * scheduler, and passes each value to the matching static inject method. That method assigns the
 * field directly, and the static methods can also be called on their own to set a single field.
 */
package com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BigDecimalEditDialog2_MembersInjector implements MembersInjector<BigDecimalEditDialog2> {
  // Supplies the IVolumeAnalytics value stored in the dialog's analytics field.
  private Provider<IVolumeAnalytics> volumeAnalyticsProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  public BigDecimalEditDialog2_MembersInjector(Provider<IVolumeAnalytics> volumeAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.volumeAnalyticsProvider = volumeAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public void injectMembers(BigDecimalEditDialog2 instance) {
    BigDecimalEditDialog2_MembersInjector.injectAnalytics(instance, volumeAnalyticsProvider.get());
    BigDecimalEditDialog2_MembersInjector.injectLogger(instance, loggerProvider.get());
    BigDecimalEditDialog2_MembersInjector.injectScheduler(instance, schedulersFacadeProvider.get());
  }

  public static void injectAnalytics(BigDecimalEditDialog2 instance,
      IVolumeAnalytics volumeAnalytics) {
    // The field is assigned directly, so the dialog's field must be visible from this package
    // rather than private.
    instance.analytics = volumeAnalytics;
  }

  public static void injectLogger(BigDecimalEditDialog2 instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectScheduler(BigDecimalEditDialog2 instance,
      ISchedulersFacade schedulersFacade) {
    instance.scheduler = schedulersFacade;
  }
}
