/*
 * Provides ChartSettingsUseCase objects from a chart settings repository, a self-trade feature
 * check and a coroutine DispatcherProvider. get pulls one value from each of the three providers,
 * in that order, and hands them to newInstance. newInstance is a plain constructor call that also
 * works without providers. No scope is recorded, so every get builds a new use case.
 */
package com.pelvonex.xmobile2.domain.usecase.settings.chart;

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartSettingsUseCase_Factory implements Factory<ChartSettingsUseCase> {
  private Provider<IChartSettingsRepository> chartSettingsRepositoryProvider;

  private Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesEnabledUseCaseProvider;

  // The field is named dispatcherProvider, but it is a Provider of DispatcherProvider, so get must
  // call get on it to obtain the DispatcherProvider itself.
  private Provider<DispatcherProvider> dispatcherProvider;

  @Override
  public ChartSettingsUseCase get() {
    return newInstance(chartSettingsRepositoryProvider.get(), selfTradeFeaturesEnabledUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ChartSettingsUseCase newInstance(IChartSettingsRepository chartSettingsRepository,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      DispatcherProvider dispatcherProvider) {
    return new ChartSettingsUseCase(chartSettingsRepository, selfTradeFeaturesEnabledUseCase, dispatcherProvider);
  }
}
