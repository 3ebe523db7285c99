/*
 * Creates ClosePositionDialogViewModel objects. The constructor stores six providers; get asks
 * each in turn and passes the results to newInstance, which calls the view-model constructor in
 * the same order. It draws on the same calculator, instrument repository, volume-settings, logger,
 * application and schedulers bindings as the main close-position view model, but on none of its
 * trading or analytics dependencies. Every get fetches all six again, so each call yields a
 * separate view model.
 */
package com.pelvonex.xmobile2.ui.closeposition.dialog;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.volumesettings.GetVolumeSettingsForOrder;
import com.pelvonex.xmobile2.ui.closeposition.CreateVolumeCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePositionDialogViewModel_Factory implements Factory<ClosePositionDialogViewModel> {
  /**
   * The calculator type comes from the parent closeposition package. Its factory records no scope,
   * so each dialog view model is expected to get its own calculator.
   */
  private final Provider<CreateVolumeCalculator> volumeCalculatorProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<GetVolumeSettingsForOrder> volumeSettingsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public ClosePositionDialogViewModel_Factory(
      Provider<CreateVolumeCalculator> volumeCalculatorProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<GetVolumeSettingsForOrder> volumeSettingsProvider, Provider<ILogger> loggerProvider,
      Provider<XMobileApplication> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.volumeCalculatorProvider = volumeCalculatorProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.volumeSettingsProvider = volumeSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ClosePositionDialogViewModel get() {
    // Arguments are evaluated left to right; if any provider throws, no view model is created.
    return newInstance(volumeCalculatorProvider.get(), instrumentRepositoryProvider.get(), volumeSettingsProvider.get(), loggerProvider.get(), applicationProvider.get(), schedulersFacadeProvider.get());
  }

  public static ClosePositionDialogViewModel newInstance(CreateVolumeCalculator volumeCalculator,
      IInstrumentRepository instrumentRepository, GetVolumeSettingsForOrder volumeSettings,
      ILogger logger, XMobileApplication application, ISchedulersFacade schedulersFacade) {
    // All six parameter types differ, so swapping two arguments fails to compile.
    return new ClosePositionDialogViewModel(volumeCalculator, instrumentRepository, volumeSettings, logger, application, schedulersFacade);
  }
}
