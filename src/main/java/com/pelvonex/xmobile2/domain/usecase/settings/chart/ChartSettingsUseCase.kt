/*
 * Exposes each instrument's chart price mode and chart type settings by handing calls to the chart
 * settings repository. Price mode can be read two ways: the repository stream as is, or a gated
 * stream that first checks on the default dispatcher whether the self-trade watchlist feature is
 * on, and pins the mode to BID when it is not. Writes return the repository's Completable
 * unchanged.
 */
package com.pelvonex.xmobile2.domain.usecase.settings.chart

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.mode.ChartPriceMode
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

class ChartSettingsUseCase @Inject constructor(
    private val chartSettingsRepository: IChartSettingsRepository,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
): IChartSettingsUseCase {

    override fun getChartPriceModeObservable(instrumentId: String): Observable<ChartPriceMode> {
        return chartSettingsRepository.observeChartPriceMode(instrumentId = instrumentId)
    }

    override fun getChartPriceModeObservable2(instrumentId: String): Observable<ChartPriceMode> {
        // The feature check runs once per subscription, and its Boolean picks the source the
        // stream switches to. Any error, from the check or from the repository stream, becomes a
        // single BID item and ends the stream, so later repository changes are no longer seen.
        return rxSingle(dispatcherProvider.default) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeWatchlistEnabled()
        }.flatMapObservable { isWatchListEnabled: Boolean ->
            // when the watch list is not enabled we fall back to the BID mode
            if (isWatchListEnabled) {
                chartSettingsRepository.observeChartPriceMode(instrumentId = instrumentId)
            } else {
                Observable.fromCallable { ChartPriceMode.BID }
            }
        }.onErrorReturnItem(ChartPriceMode.BID)
    }

    override fun setChartPriceMode(
        instrumentId: String,
        chartPriceMode: ChartPriceMode
    ): Completable {
        return chartSettingsRepository.setChartPriceMode(instrumentId, chartPriceMode)
    }

    override fun setChartType(instrumentId: String, chartType: ChartType): Completable {
        return chartSettingsRepository.setChartType(instrumentId, chartType)
    }
}
