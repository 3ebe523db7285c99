/*
 * Resolves once which portfolio layout to show. A charts flag from the self-trade feature use
 * case, read on the io dispatcher, picks the path. When the flag is off the result is the legacy
 * configuration. When it is on, the sections aggregate data, the update-info flag and the
 * self-trade-account flag are combined into a NewPortfolio configuration. firstOrError keeps only
 * the first result, so later changes in those streams are not delivered.
 */
package com.pelvonex.portfolio.domain.portfolio

import javax.inject.Inject
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.portfolio.domain.portfolio.model.PortfolioConfiguration
import com.pelvonex.portfolio.domain.sections.ObserveSectionsAggregate
import com.pelvonex.portfolio.domain.sections.model.Section
import com.pelvonex.portfolio.domain.sections.model.SectionsAggregate
import com.pelvonex.portfolio.domain.sections.update.ShouldShowUpdateInfo
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import kotlinx.coroutines.rx3.rxSingle

class GetPortfolioConfiguration @Inject constructor(
    private val observeSectionsAggregate: ObserveSectionsAggregate,
    private val shouldShowUpdateInfo: ShouldShowUpdateInfo,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    private fun createConfiguration(
        sections: List<Section>,
        receivedAnyUnknownSections: Boolean,
        shouldShowUpdateInfo: Boolean,
        isNewHistoryEnabled: Boolean,
    ): PortfolioConfiguration {
        // Unknown sections count only while update info is shown. With one my-trades section and
        // unknown sections received, onlyMyTrades is true if shouldShowUpdateInfo is false and
        // false if it is true.
        val isReceivedAnyUnknownSections = receivedAnyUnknownSections && shouldShowUpdateInfo
        val onlyMyTrades = sections.isOnlyMyTrades() && !isReceivedAnyUnknownSections
        return PortfolioConfiguration.NewPortfolio(onlyMyTrades, isNewHistoryEnabled)
    }

    /**
     * Only a list of exactly one section can qualify. An empty list stops at the size check, so
     * first() is never reached.
     */
    private fun List<Section>.isOnlyMyTrades(): Boolean =
        size == 1 && first().type.isMyTrades

    private fun isNewHistoryEnabled(): Observable<Boolean> =
        rxSingle(dispatcherProvider.io) { selfTradeFeaturesEnabledUseCase.isSelfTradeAccountEnabled() }.toObservable()

    private fun observeLegacyPortfolio(): Observable<PortfolioConfiguration> =
        Observable.fromCallable {
            PortfolioConfiguration.LegacyPortfolio
        }

    /**
     * combineLatest emits nothing until all three sources have emitted at least once. The
     * single-value history flag is then reused for every later combination.
     */
    private fun observeNewPortfolio(): Observable<PortfolioConfiguration> =
        Observable.combineLatest(
            observeSectionsAggregateData(),
            shouldShowUpdateInfo.observe(),
            isNewHistoryEnabled(),
            Function3<SectionsAggregate.Data, Boolean, Boolean, PortfolioConfiguration> { data, shouldShowUpdateInfo, isNewHistoryEnabled ->
                createConfiguration(
                    sections = data.sections,
                    receivedAnyUnknownSections = data.receivedAnyUnknownSection,
                    shouldShowUpdateInfo = shouldShowUpdateInfo,
                    isNewHistoryEnabled = isNewHistoryEnabled,
                )
            },
        )

    /**
     * Non-Data aggregate states are dropped, so the combined stream waits until real section data
     * arrives.
     */
    private fun observeSectionsAggregateData(): Observable<SectionsAggregate.Data> =
        observeSectionsAggregate.observe()
            .filter { it is SectionsAggregate.Data }
            .cast(SectionsAggregate.Data::class.java)

    /**
     * If the chosen stream completes without emitting, firstOrError fails with
     * NoSuchElementException. Errors from either flag lookup reach the caller.
     */
    operator fun invoke(): Single<PortfolioConfiguration> =
        rxSingle(dispatcherProvider.io) { selfTradeFeaturesEnabledUseCase.isSelfTradeChartsEnabled() }
            .flatMapObservable { isChartsEnabled ->
                if (isChartsEnabled) {
                    observeNewPortfolio()
                } else {
                    observeLegacyPortfolio()
                }
            }
            .firstOrError()
}
