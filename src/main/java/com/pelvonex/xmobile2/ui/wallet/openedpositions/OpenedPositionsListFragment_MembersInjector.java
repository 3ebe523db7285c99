/*
 * Writes three dependencies into an OpenedPositionsListFragment: analytics, a string formatter and
 * the trading operations use case. The constructor and create only store the three providers.
 * injectMembers reads each provider at injection time and assigns the results through the static
 * inject methods, which write the fragment's fields directly.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase;
import com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics.IPortfolioOpenPositionsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenedPositionsListFragment_MembersInjector implements MembersInjector<OpenedPositionsListFragment> {
    /**
     * Read in injectMembers, never in the constructor, so nothing is resolved until a fragment is
     * injected.
     */
    private Provider<IPortfolioOpenPositionsAnalytics> analyticsProvider;

    private Provider<IStringFormatter> formatterProvider;

    private Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider;

    public OpenedPositionsListFragment_MembersInjector(Provider<IPortfolioOpenPositionsAnalytics> analyticsProvider,
                                                       Provider<IStringFormatter> formatterProvider,
                                                       Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider) {
        this.analyticsProvider = analyticsProvider;
        this.formatterProvider = formatterProvider;
        this.tradingOperationsUseCaseProvider = tradingOperationsUseCaseProvider;
    }

    /**
     * Static alternative to the constructor, with the same argument order.
     */
    public static MembersInjector<OpenedPositionsListFragment> create(
            Provider<IPortfolioOpenPositionsAnalytics> analyticsProvider,
            Provider<IStringFormatter> formatterProvider,
            Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider) {
        return new OpenedPositionsListFragment_MembersInjector(analyticsProvider, formatterProvider,
                tradingOperationsUseCaseProvider);
    }

    /**
     * Fields are set in the order analytics, formatter, use case. If a provider throws, the
     * earlier fields stay set and the later ones stay unset.
     */
    @Override
    public void injectMembers(OpenedPositionsListFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
        injectFormatter(instance, formatterProvider.get());
        injectTradingOperationsUseCase(instance, tradingOperationsUseCaseProvider.get());
    }

    /**
     * This is a direct field write, so analytics must be accessible from this package. The value
     * is not checked for null here.
     */
    public static void injectAnalytics(OpenedPositionsListFragment instance,
                                       IPortfolioOpenPositionsAnalytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Overwrites any formatter already present; a second injectMembers call replaces all three
     * fields.
     */
    public static void injectFormatter(OpenedPositionsListFragment instance,
                                       IStringFormatter formatter) {
        instance.formatter = formatter;
    }

    public static void injectTradingOperationsUseCase(OpenedPositionsListFragment instance,
                                                      ITradingOperationsUseCase tradingOperationsUseCase) {
        instance.tradingOperationsUseCase = tradingOperationsUseCase;
    }
}
