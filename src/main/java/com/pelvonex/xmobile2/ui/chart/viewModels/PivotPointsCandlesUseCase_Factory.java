/*
 * Builds PivotPointsCandlesUseCase objects from a candles repository and a schedulers facade. The
 * constructor only stores the two providers. get() resolves them, and newInstance passes them to
 * the use case constructor in the same order.
 */
package com.pelvonex.xmobile2.ui.chart.viewModels;

import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PivotPointsCandlesUseCase_Factory implements Factory<PivotPointsCandlesUseCase> {
  private final Provider<ICandlesRepository> candlesRepositoryProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  public PivotPointsCandlesUseCase_Factory(
      Provider<ICandlesRepository> candlesRepositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider) {
    this.candlesRepositoryProvider = candlesRepositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PivotPointsCandlesUseCase get() {
    // Both providers are called on every invocation, repository first, and each invocation returns
    // a separate use case instance. If the repository provider throws, the schedulers provider is
    // never asked.
    return newInstance(candlesRepositoryProvider.get(), schedulersFacadeProvider.get());
  }

  public static PivotPointsCandlesUseCase newInstance(ICandlesRepository candlesRepository,
      ISchedulersFacade schedulersFacade) {
    return new PivotPointsCandlesUseCase(candlesRepository, schedulersFacade);
  }
}
