/*
 * Fills four fields of an existing ChartFragment: the chart and pivot points view model factories,
 * the chart analytics, and the operation code translation use case. injectMembers calls each
 * provider once and hands the result to the matching static setter, so every injection fetches
 * fresh values. The fields are written directly, so ChartFragment must keep them visible from this
 * package.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart;

import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase;
import com.pelvonex.xmobile2.ui.chart.viewModels.PivotPointsViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
  private final Provider<ChartViewModel.IChartViewModelFactory> viewModelFactoryProvider;

  private final Provider<PivotPointsViewModel.IPivotPointsViewModelFactory> pivotPointsFactoryProvider;

  private final Provider<IChartAnalytics> chartAnalyticsProvider;

  private final Provider<IOperationCodeTranslationUseCase> operationCodeTranslationUseCaseProvider;

  public ChartFragment_MembersInjector(
      Provider<ChartViewModel.IChartViewModelFactory> viewModelFactoryProvider,
      Provider<PivotPointsViewModel.IPivotPointsViewModelFactory> pivotPointsFactoryProvider,
      Provider<IChartAnalytics> chartAnalyticsProvider,
      Provider<IOperationCodeTranslationUseCase> operationCodeTranslationUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pivotPointsFactoryProvider = pivotPointsFactoryProvider;
    this.chartAnalyticsProvider = chartAnalyticsProvider;
    this.operationCodeTranslationUseCaseProvider = operationCodeTranslationUseCaseProvider;
  }

  /**
   * The order is view model factory, pivot points factory, analytics, then translation use case.
   * If a provider throws, the fields set before it stay set and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(ChartFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPivotPointsFactory(instance, pivotPointsFactoryProvider.get());
    injectChartAnalytics(instance, chartAnalyticsProvider.get());
    injectOperationCodeTranslationUseCase(instance, operationCodeTranslationUseCaseProvider.get());
  }

  /**
   * The static setters let one field be assigned on its own, with no provider involved. Each
   * simply overwrites the current value.
   */
  public static void injectChartAnalytics(ChartFragment instance, IChartAnalytics chartAnalytics) {
    instance.chartAnalytics = chartAnalytics;
  }

  public static void injectOperationCodeTranslationUseCase(ChartFragment instance,
      IOperationCodeTranslationUseCase operationCodeTranslationUseCase) {
    instance.operationCodeTranslationUseCase = operationCodeTranslationUseCase;
  }

  public static void injectPivotPointsFactory(ChartFragment instance,
      PivotPointsViewModel.IPivotPointsViewModelFactory pivotPointsFactory) {
    instance.pivotPointsFactory = pivotPointsFactory;
  }

  public static void injectViewModelFactory(ChartFragment instance,
      ChartViewModel.IChartViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
