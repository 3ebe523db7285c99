/*
 * Sets three fields of a PendingOrdersListFragment: the trading-operations use case, the string
 * formatter and the pending-order analytics. injectMembers takes one value from each provider per
 * call and hands it to the matching static inject method, which assigns the field directly. Those
 * static methods can also be called on their own with ready values.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase;
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics;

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
    "KotlinInternalInJava"
})
public final class PendingOrdersListFragment_MembersInjector implements MembersInjector<PendingOrdersListFragment> {
  private Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IPortfolioPendingOrderAnalytics> portfolioAnalyticsProvider;

  public PendingOrdersListFragment_MembersInjector(
      Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IPortfolioPendingOrderAnalytics> portfolioAnalyticsProvider) {
    this.tradingOperationsUseCaseProvider = tradingOperationsUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.portfolioAnalyticsProvider = portfolioAnalyticsProvider;
  }

  // Returns a new injector on each call. It keeps the providers rather than their values, so every
  // injectMembers call asks them again.
  public static MembersInjector<PendingOrdersListFragment> create(
      Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IPortfolioPendingOrderAnalytics> portfolioAnalyticsProvider) {
    return new PendingOrdersListFragment_MembersInjector(tradingOperationsUseCaseProvider, stringFormatterProvider, portfolioAnalyticsProvider);
  }

  @Override
  public void injectMembers(PendingOrdersListFragment instance) {
    // Fields are set in this order: trading use case, then formatter, then analytics. If a
    // provider throws, the fields before it stay assigned and the later ones are left untouched.
    injectTradingOperationsUseCase(instance, tradingOperationsUseCaseProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectPortfolioAnalytics(instance, portfolioAnalyticsProvider.get());
  }

  // Writes the fragment's field directly, so that field cannot be private. The value is stored
  // exactly as given.
  public static void injectPortfolioAnalytics(PendingOrdersListFragment instance,
      IPortfolioPendingOrderAnalytics portfolioAnalytics) {
    instance.portfolioAnalytics = portfolioAnalytics;
  }

  public static void injectStringFormatter(PendingOrdersListFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectTradingOperationsUseCase(PendingOrdersListFragment instance,
      ITradingOperationsUseCase tradingOperationsUseCase) {
    instance.tradingOperationsUseCase = tradingOperationsUseCase;
  }
}
