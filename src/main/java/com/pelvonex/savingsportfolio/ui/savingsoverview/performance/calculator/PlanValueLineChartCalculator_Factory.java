/*
 * Supplies PlanValueLineChartCalculator objects whose single dependency is a BigDecimal
 * translation use case: create wraps the provider in a factory, get draws one use case from it,
 * and newInstance passes it to the constructor.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.calculator;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope recorded, every get call returns a new calculator and asks the provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanValueLineChartCalculator_Factory implements Factory<PlanValueLineChartCalculator> {
  private Provider<IBigDecimalTranslationUseCase> translationUseCaseProvider;

  public PlanValueLineChartCalculator_Factory(
      Provider<IBigDecimalTranslationUseCase> translationUseCaseProvider) {
    this.translationUseCaseProvider = translationUseCaseProvider;
  }

  public static PlanValueLineChartCalculator_Factory create(
      Provider<IBigDecimalTranslationUseCase> translationUseCaseProvider) {
    return new PlanValueLineChartCalculator_Factory(translationUseCaseProvider);
  }

  @Override
  public PlanValueLineChartCalculator get() {
    return newInstance(translationUseCaseProvider.get());
  }

  /**
   * Static so callers already holding a use case can build a calculator without a provider.
   */
  public static PlanValueLineChartCalculator newInstance(
      IBigDecimalTranslationUseCase translationUseCase) {
    return new PlanValueLineChartCalculator(translationUseCase);
  }
}
