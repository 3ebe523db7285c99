/*
 * Creates PivotPointsViewModel objects that combine one value given at call time, the parent chart
 * view model, with four injected dependencies: the application, a schedulers facade, a logger and
 * a pivot-points candles use case. Since get() needs the parent as an argument, this class cannot
 * implement the no-argument Factory interface. The adapter in the same package exposes it through
 * the IPivotPointsViewModelFactory create method instead.
 */
package com.pelvonex.xmobile2.ui.chart.viewModels;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.pivotpoints.IPivotPointsCandlesUseCase;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PivotPointsViewModel_Factory {
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IPivotPointsCandlesUseCase> pivotPointsCandlesUseCaseProvider;

  public PivotPointsViewModel_Factory(Provider<XMobileApplication> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IPivotPointsCandlesUseCase> pivotPointsCandlesUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.pivotPointsCandlesUseCaseProvider = pivotPointsCandlesUseCaseProvider;
  }

  public PivotPointsViewModel get(IChartViewModel parent) {
    // The caller's parent is passed first, then the four providers are resolved left to right. A
    // new view model is returned on every call.
    return newInstance(parent, applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), pivotPointsCandlesUseCaseProvider.get());
  }

  public static PivotPointsViewModel newInstance(IChartViewModel parent, XMobileApplication application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      IPivotPointsCandlesUseCase pivotPointsCandlesUseCase) {
    return new PivotPointsViewModel(parent, application, schedulersFacade, logger, pivotPointsCandlesUseCase);
  }
}
