package com.pelvonex.xmobile2.data.chartsettings.repo

import androidx.annotation.ColorInt
import com.pelvonex.utils.data.repo.cache.IAccountScopedCachingRepository
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartSettings
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.mode.ChartPriceMode
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IChartSettingsRepository : IAccountScopedCachingRepository {
    /**
     * Defines if chart view is visible on the instrument screen
     */
    fun setChartEnabled(instrumentId: String, enabled: Boolean): Completable

    /**
     * Set period for the default chart displayed when opening the screen
     */
    fun setChartPeriod(instrumentId: String, chartPeriod: Int): Completable

    /**
     * Default chart period for the instrument
     */
    fun observeChartPeriod(instrumentId: String): Observable<Int>

    /**
     * Default chart mode for the instrument
     */
    fun observeChartPriceMode(instrumentId: String): Observable<ChartPriceMode>

    /**
     * Set mode for the default chart shown when opening the screen
     */
    fun setChartPriceMode(instrumentId: String, chartPriceMode: ChartPriceMode): Completable

    /**
     * Adds persistent indicator unrelated to open positions
     */
    fun addIndicator(instrumentId: String, indicator: Indicator): Completable

    /**
     * Observes the chart settings
     */
    fun observeChartSettings(instrumentId: String): Observable<ChartSettings>

    /**
     * Returns persistent indicator unrelated to open positions
     */
    fun observeChartIndicators(instrumentId: String): Observable<List<Indicator>>

    /**
     * Removes persistent indicator unrelated to open positions
     */
    fun removeIndicator(instrumentId: String, indicatorId: Int): Completable

    /**
     * Returns list of all shapes drawn on the chart by the user
     */
    fun observeChartShapes(instrumentId: String): Observable<List<ChartShape>>

    /**
     * Removes particular chart shape
     */
    fun removeChartShape(instrumentId: String, chartShapeId: Int): Completable

    /**
     * Updates particular chart shape
     */
    fun updateChartShape(instrumentId: String, shape: ChartShape): Completable

    /**
     * Returns the type of chart selected for the instrument
     */
    fun observeChartType(instrumentId: String): Observable<ChartType>

    /**
     * Sets the type of chart
     */
    fun setChartType(instrumentId: String, chartType: ChartType): Completable

    /**
     * Sets the line width of specific chart shape
     */
    fun setChartShapeLineWidth(instrumentId: String, chartShapeId: Int, lineWidth: ChartLineWidth): Completable

    /**
     * Sets the color of specific chart shape
     */
    fun setChartShapeColor(instrumentId: String, chartShapeId: Int, @ColorInt color: Int): Completable
}
