package com.pelvonex.xmobile2.domain.usecase.settings.chart

import com.pelvonex.xmobile2.ui.neworderlegacy.chart.mode.ChartPriceMode
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Chart settings use case. Provides persisted settings for chart.
 */
interface IChartSettingsUseCase {
    /**
     * Continuously returns chart price mode.
     *
     * @param instrumentId ID of instrument for which to observe price mode.
     */
    fun getChartPriceModeObservable(instrumentId: String): Observable<ChartPriceMode>

    /**
     * Continuously returns chart price mode.
     *
     * @param instrumentId ID of instrument for which to observe price mode.
     */
    fun getChartPriceModeObservable2(instrumentId: String): Observable<ChartPriceMode>

    /**
     * Set chart price mode.
     *
     * @param chartPriceMode New chart price mode.
     *
     * @return Observable that can be used to react to operation behaviour.
     */
    fun setChartPriceMode(
        instrumentId: String,
        chartPriceMode: ChartPriceMode,
    ): Completable

    /**
     * Set chart type for the given instrument.
     */
    fun setChartType(
        instrumentId: String,
        chartType: ChartType,
    ): Completable
}
