/*
 * Supplies PeriodValuesBarChartCalculator objects from three dependencies: time, month and
 * BigDecimal translation. The constructor stores one provider for each; get draws a value from
 * each in that order and newInstance passes them positionally to the calculator's constructor.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator.barChart;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.IMonth;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get yields a separate calculator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodValuesBarChartCalculator_Factory implements Factory<PeriodValuesBarChartCalculator> {
  private Provider<ITime> timeProvider;

  private Provider<IMonth> monthProvider;

  private Provider<IBigDecimalTranslationUseCase> translationUseCaseProvider;

  public PeriodValuesBarChartCalculator_Factory(Provider<ITime> timeProvider,
      Provider<IMonth> monthProvider,
      Provider<IBigDecimalTranslationUseCase> translationUseCaseProvider) {
    this.timeProvider = timeProvider;
    this.monthProvider = monthProvider;
    this.translationUseCaseProvider = translationUseCaseProvider;
  }

  @Override
  public PeriodValuesBarChartCalculator get() {
    return newInstance(timeProvider.get(), monthProvider.get(), translationUseCaseProvider.get());
  }

  /**
   * Parameter order is time, month, translation, which differs from the mapper factory's
   * month-then-time order; direct callers of this static method must follow it.
   */
  public static PeriodValuesBarChartCalculator newInstance(ITime time, IMonth month,
      IBigDecimalTranslationUseCase translationUseCase) {
    return new PeriodValuesBarChartCalculator(time, month, translationUseCase);
  }
}
