/*
 * Adds a chosen technical indicator to the chart through a shared IChartMenuViewModel that the
 * caller assigns to chartMenuViewModel before any button is handled. Each add method first calls
 * navigateBack on the parent and then hands it a freshly built indicator series, so every tap
 * creates a new instance rather than reusing one. Single-line indicators get a random named colour
 * and the small line width. The multi-line Ichimoku and pivot point series use a fixed palette of
 * five named colours. The class holds no state besides the parent reference and the schedulers
 * facade kept for pivot points.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.indicators.AtrChart
import com.pelvonex.xmobile2.ui.chart.indicators.BbChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.CciChart
import com.pelvonex.xmobile2.ui.chart.indicators.EmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.IchimokuChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.LwmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.MacdChart
import com.pelvonex.xmobile2.ui.chart.indicators.RsiChart
import com.pelvonex.xmobile2.ui.chart.indicators.SmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.SmmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.SoChart
import com.pelvonex.xmobile2.ui.chart.indicators.VolumeChart
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointChartSeries
import com.pelvonex.xmobile2.ui.view.indicators.NamedColors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Unlike in the sibling menus, the schedulers facade is kept as a private property, because
 * addPivotPoints passes it into the series it builds.
 */
@HiltViewModel
class SecondAddIndicatorMenuViewModel @Inject constructor(
    application: XMobileApplication,
    private val schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * This must be set before any add method is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartMenuViewModel: IChartMenuViewModel

    /**
     * Bollinger bands
     */
    fun addBollingerBands() {
        // Every method here calls navigateBack before addIndicator; keep that order when adding a
        // new indicator entry.
        chartMenuViewModel.navigateBack()
        // randomColor is evaluated on each call, so two Bollinger bands added in a row may get
        // different colours.
        chartMenuViewModel.addIndicator(
            BbChartSerie(
                color = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S,
            )
        )
    }

    /**
     * Commodity Channel Index
     */
    fun addCci() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            CciChart(color = NamedColors.randomColor().colorHex, lineWidth = ChartLineWidth.S)
        )
    }

    /**
     * Exponential Moving Average
     */
    fun addEma() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            EmaChartSerie(
                color = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S
            )
        )
    }

    /**
     * Moving Average Convergence Divergence
     */
    fun addMacd() {
        chartMenuViewModel.navigateBack()
        // MACD and the stochastic oscillator take mainColor rather than color, but are otherwise
        // built like the single-line series.
        chartMenuViewModel.addIndicator(
            MacdChart(
                mainColor = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S
            )
        )
    }

    /**
     * Relative Strength Index
     */
    fun addRsi() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            RsiChart(
                color = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S
            )
        )
    }

    /**
     * Simple Moving Average
     */
    fun addSma() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            SmaChartSerie(
                color = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S
            )
        )
    }

    /**
     * Smoothed Moving Average
     */
    fun addSmma() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            SmmaChartSerie(
                color = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S
            )
        )
    }

    /**
     * Stochastic Oscillator
     */
    fun addStochasticOscillator() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            SoChart(
                mainColor = NamedColors.randomColor().colorHex,
                lineWidth = ChartLineWidth.S,
            )
        )
    }

    /**
     * Linear Weighted Moving Average
     */
    fun addLwma() {
        chartMenuViewModel.navigateBack()
        chartMenuViewModel.addIndicator(
            LwmaChartSerie(color = NamedColors.randomColor().colorHex, lineWidth = ChartLineWidth.S)
        )
    }

    /**
     * Ichimoku Cloud
     */
    fun addIchimoku() {
        chartMenuViewModel.navigateBack()
        // Ichimoku uses fixed colours for its five lines, so every added Ichimoku cloud gets the
        // same colours.
        chartMenuViewModel.addIndicator(
            IchimokuChartSerie(
                conversionLineColor = NamedColors.RUBY.colorHex,
                baseLineColor = NamedColors.DODGER_BLUE.colorHex,
                leadingSpanBColor = NamedColors.FRUIT_SALAD.colorHex,
                leadingSpanAColor = NamedColors.RED_ORANGE.colorHex,
                laggingSpanColor = NamedColors.DARK_GRAY.colorHex
            )
        )
    }

    /**
     * Pivot Points
     */
    fun addPivotPoints() {
        chartMenuViewModel.navigateBack()
        // Pivot points are the only series here that receive the schedulers facade and the base
        // class logger, which is why schedulersFacade is stored as a property.
        chartMenuViewModel.addIndicator(
            PivotPointChartSeries(
                lineColor = NamedColors.RUBY.colorHex,
                resistance1Support1Color = NamedColors.DODGER_BLUE.colorHex,
                resistance2Support2Color = NamedColors.FRUIT_SALAD.colorHex,
                resistance3Support3Color = NamedColors.RED_ORANGE.colorHex,
                resistance4Support4Color = NamedColors.DARK_GRAY.colorHex,
                schedulersFacade = schedulersFacade,
                logger = logger
            )
        )
    }

    /**
     * Volume
     */
    fun addVolume() {
        chartMenuViewModel.navigateBack()
        // Rising and falling bars are both given DODGER_BLUE, so both directions get the same
        // colour.
        chartMenuViewModel.addIndicator(
            VolumeChart(
                risingColor = NamedColors.DODGER_BLUE.colorHex,
                fallingColor = NamedColors.DODGER_BLUE.colorHex
            )
        )
    }

    /**
     * ATR
     */
    fun addAtr() {
        chartMenuViewModel.navigateBack()
        // ATR follows the single-line pattern: a random colour and the small width.
        chartMenuViewModel.addIndicator(
            AtrChart(color = NamedColors.randomColor().colorHex, lineWidth = ChartLineWidth.S)
        )
    }
}
