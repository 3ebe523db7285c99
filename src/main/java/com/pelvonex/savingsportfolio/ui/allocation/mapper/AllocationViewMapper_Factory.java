/*
 * Dagger factory that builds AllocationViewMapper from a string formatter, the savings portfolio
 * use case and the big-decimal translation use case. get resolves the three providers in that
 * order and passes the values to newInstance, which calls the constructor with them unchanged.
 * create and the constructor are two interchangeable ways to make the factory.
 */
package com.pelvonex.savingsportfolio.ui.allocation.mapper;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory itself builds a new mapper on every get call; this annotation only records the
 * singleton scope for the component that uses it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AllocationViewMapper_Factory implements Factory<AllocationViewMapper> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<ISavingsPortfolioUseCase> savingsPortfolioUseCaseProvider;

  private Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  public AllocationViewMapper_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<ISavingsPortfolioUseCase> savingsPortfolioUseCaseProvider,
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider) {
    this.formatterProvider = formatterProvider;
    this.savingsPortfolioUseCaseProvider = savingsPortfolioUseCaseProvider;
    this.bigDecimalTranslationUseCaseProvider = bigDecimalTranslationUseCaseProvider;
  }

  public static AllocationViewMapper_Factory create(Provider<IStringFormatter> formatterProvider,
      Provider<ISavingsPortfolioUseCase> savingsPortfolioUseCaseProvider,
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider) {
    return new AllocationViewMapper_Factory(formatterProvider, savingsPortfolioUseCaseProvider, bigDecimalTranslationUseCaseProvider);
  }

  @Override
  public AllocationViewMapper get() {
    // If one provider throws, the later ones are not asked and no mapper is built.
    return newInstance(formatterProvider.get(), savingsPortfolioUseCaseProvider.get(), bigDecimalTranslationUseCaseProvider.get());
  }

  // Lets callers that already hold the values build the mapper without providers; the argument
  // order must match the constructor's.
  public static AllocationViewMapper newInstance(IStringFormatter formatter,
      ISavingsPortfolioUseCase savingsPortfolioUseCase,
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase) {
    return new AllocationViewMapper(formatter, savingsPortfolioUseCase, bigDecimalTranslationUseCase);
  }
}
