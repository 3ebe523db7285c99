/*
 * Creates FractionalSharesInfoViewModel objects by combining two values supplied by the caller, an
 * amount and a copy-trading flag, with four dependencies taken from providers. get() resolves
 * every provider at call time and forwards everything to newInstance, which calls the constructor.
 * Assisted-factory implementations reach the view model through get().
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.orderconfirmationlegacy.ui.bottomsheet.fractionalsharesinfo.volumetostring.MapFractionalVolumeToString;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FractionalSharesInfoViewModel_Factory {
  private Provider<MapFractionalVolumeToString> volumeToStringProvider;

  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  public FractionalSharesInfoViewModel_Factory(
      Provider<MapFractionalVolumeToString> volumeToStringProvider,
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.volumeToStringProvider = volumeToStringProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The caller supplies the per-view-model values. Nothing is checked here, so a null amount
   * reaches the view model constructor unchanged.
   */
  public FractionalSharesInfoViewModel get(BigDecimal amount, boolean isCopyTrading) {
    return newInstance(amount, isCopyTrading, volumeToStringProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  /**
   * Argument order must match the constructor: amount, flag, volume mapper, application,
   * schedulers, logger.
   */
  public static FractionalSharesInfoViewModel newInstance(BigDecimal amount, boolean isCopyTrading,
      MapFractionalVolumeToString mapVolumeToString, Application application,
      ISchedulersFacade schedulersFacade, ILogger logger) {
    return new FractionalSharesInfoViewModel(amount, isCopyTrading, mapVolumeToString, application, schedulersFacade, logger);
  }
}
