/*
 * Wires ChartViewModel to the chart views of one instrument. onViewCreated attaches the parent's
 * chart communication and a ChartViewCommunication over the views, starts the view model and
 * subscribes the views to its live data and streams. Each chart event runs showChart, which
 * installs the chart, keeps its main serie for saving drawings, resets the view and loads that
 * serie's shapes and the current indicators. The open position and pending order observers each
 * swap their previous level set for the new one. Subscriptions go to onDestroyComposite, except
 * the shapes one, which is replaced per chart and disposed in onDestroyView.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.designsystem.profit.R as ProfitR
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase
import com.pelvonex.utils.android.extensions.isLandscape
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.ChartView
import com.pelvonex.xmobile2.ui.chart.ChartDrawingListener
import com.pelvonex.xmobile2.ui.chart.ChartViewListener
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.IViewModelChartSeries
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.level.ChartLevel
import com.pelvonex.xmobile2.ui.chart.viewModels.PivotPointsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * The legacy chart: a ChartView with the instrument's candles, levels, shapes and indicators (the
 * oscillators in their own chart views below it), fed by ChartViewModel. The hosting fragment
 * gives the chart communication (it implements IChartCommunicationProvider).
 */
@AndroidEntryPoint
class ChartFragment : Hilt_ChartFragment(R.layout.legacy_chart_fragment) {

    @Inject
    lateinit var viewModelFactory: ChartViewModel.IChartViewModelFactory

    /**
     * Builds one pivot points view model per showIndicators call, shared by all indicators of that
     * call.
     */
    @Inject
    lateinit var pivotPointsFactory: PivotPointsViewModel.IPivotPointsViewModelFactory

    @Inject
    lateinit var chartAnalytics: IChartAnalytics

    /**
     * Used only while the view model is created, to translate the pending order operation codes.
     */
    @Inject
    lateinit var operationCodeTranslationUseCase: IOperationCodeTranslationUseCase

    /**
     * Read on first use; requireArguments throws if the fragment has no arguments, which
     * newInstance always sets.
     */
    private val args by lazy { ChartFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The factory runs only when no ChartViewModel is stored for this fragment yet, so the
     * arguments and the operation code texts are taken once per view model, not once per view.
     */
    private val chartViewModel: ChartViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.instrumentId, operationCodesTexts(), args.isSimpleChart) as T
        }
    }

    override val baseViewModel get() = chartViewModel

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chartView: ChartView
    private lateinit var oscillatorsView: ViewGroup
    /**
     * Null until a chart whose first serie is a MainChartSerie arrives; finished drawings are not
     * saved until then.
     */
    private var mainChartSerie: MainChartSerie? = null
    /**
     * The level set last put on the chart view, kept so the next update removes exactly these
     * levels.
     */
    private var openPositionsLevels: List<ChartLevel> = emptyList()
    private var pendingOrdersLevels: List<ChartLevel> = emptyList()
    /**
     * The overlay indicators last added to the chart's series, removed again by the next
     * showIndicators.
     */
    private var indicatorSeries: List<ChartSerie> = emptyList()
    private var shapesDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartView = view.findViewById(R.id.legacyChartView)
        oscillatorsView = view.findViewById(R.id.legacyChartOscillators)
        val loadingView = view.findViewById<View>(R.id.legacyChartLoading)

        // The cast throws if there is no parent fragment or it does not implement
        // IChartCommunicationProvider, so this fragment must be the child of one.
        chartViewModel.attachCharts(
            (parentFragment as IChartCommunicationProvider).chartCommunication,
            ChartViewCommunication(chartView, oscillatorsView)
        )
        chartViewModel.init()
        // The chart's orientation: landscape shows it full screen (the trade levels wait for that state) and its drawings.
        chartViewModel.setLandscape(requireContext().isLandscape)
        chartViewModel.loadDrawingsVisible(requireContext().isLandscape)
            .observeOn(schedulersFacade.getMainScheduler())
            .subscribe({ chartView.shapesVisible = it }, { logger.logWarningException(it) })
            .let(onDestroyComposite::add)

        chartViewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        chartViewModel.getLoading().observe(viewLifecycleOwner) { loadingView.isVisible = it }
        chartViewModel.getPointerEnabled().observe(viewLifecycleOwner) { chartView.pointerModeEnabled = it }
        chartViewModel.getRolloversLiveData().observe(viewLifecycleOwner) {
            chartView.rolloverViewData = it
            chartView.invalidate()
        }
        // The built chart (its main serie inside) arrives once the first candles are in.
        chartViewModel.getChartEvent().observe(viewLifecycleOwner) { showChart(it as Chart) }
        // The observed value arrives untyped; replaceLevels narrows it to chart levels.
        chartViewModel.getOpenPositionsLevels().observe(viewLifecycleOwner) { levels ->
            openPositionsLevels = replaceLevels(openPositionsLevels, levels)
        }
        chartViewModel.getPendingOrdersLevels().observe(viewLifecycleOwner) { levels ->
            pendingOrdersLevels = replaceLevels(pendingOrdersLevels, levels)
        }
        // Every precision value updates the view's decimal places; showChart also reads the latest
        // one.
        chartViewModel.getPrecisionStore()
            .subscribe { chartView.decimalPlaces = it }
            .let(onDestroyComposite::add)
        // A drawing placed on the chart is kept once the finger leaves it.
        chartView.drawingListener = object : ChartDrawingListener {
            // Only the finished shape matters; the start and change callbacks do nothing.
            override fun onShapeStarted(chartShape: ChartShapeView?) {}
            override fun onShapeChanged(chartShape: ChartShapeView) {}
            override fun onShapeFinished(chartShape: ChartShapeView) {
                mainChartSerie?.let { chartViewModel.saveChartShape(chartShape, it) }
            }
        }
        // Scrolled to the oldest candle: older candles are loaded.
        chartView.chartViewListener = object : ChartViewListener {
            override fun onChartClicked() {}
            override fun onSerieTouched(chartSerie: ChartSerie, x: Float, y: Float) {}
            override fun onShapeTouched(chartShape: ChartShapeView, x: Float, y: Float) {}
            override fun onChartReset() = chartViewModel.loadMore()
            override fun onRangeSelected(x1: Float, y1: Float, x2: Float, y2: Float) {}
            override fun onPanned(dx: Float, dy: Float) {}
        }
        // Each shape action becomes the view's pending shape, built with the value resolved from
        // the theme attribute ProfitR.attr.Z0.
        chartViewModel.getChartShapeDrawingRelay()
            .subscribe { action ->
                chartView.setPendingShape(action.getChartShape(requireContext().resolveThemeAttr(ProfitR.attr.Z0)))
            }
            .let(onDestroyComposite::add)
    }

    override fun onDestroyView() {
        // Disposed before the views go, so a late shapes result does not reach a destroyed chart
        // view.
        shapesDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Runs for each chart event; a chart whose first serie is not a MainChartSerie is shown and
     * given the flags but gets no reset, shapes or indicators, and the stored main serie stays as
     * it was.
     */
    private fun showChart(chart: Chart) {
        chartView.chart = chart
        // The view's drawings and indicators flags reach a chart only through their setters: handed on to the new one.
        chart.drawShapes = chartView.shapesVisible
        chart.drawAllSeries = chartView.indicatorsVisible
        val serie = chart.series.firstOrNull() as? MainChartSerie ?: return
        mainChartSerie = serie
        // Falls back to the view's current decimal places while the precision store holds no
        // value.
        chartView.decimalPlaces = chartViewModel.getPrecisionStore().getValueOrNull() ?: chartView.decimalPlaces
        chartView.requestReset()
        // The reset wins over the view's first pull to the oldest candle: the first frame loads the older ones.
        chartView.doOnPreDraw { chartViewModel.loadMore() }
        // The previous chart's shapes subscription is dropped first, so its result cannot
        // overwrite the new chart's shapes.
        shapesDisposable?.dispose()
        shapesDisposable = chartViewModel.loadChartShapes(serie)
            .observeOn(schedulersFacade.getMainScheduler())
            .subscribe({ chartView.setChartShapes(it) }, { logger.logWarningException(it) })
        // Only the first indicator list is taken; a stream that completes empty ends in an error,
        // which is logged like any other failure.
        chartViewModel.indicators()
            .firstOrError()
            .observeOn(schedulersFacade.getMainScheduler())
            .subscribe({ showIndicators(chart, serie, it) }, { logger.logWarningException(it) })
            .let(onDestroyComposite::add)
    }

    /**
     * Overlay indicators join the main chart's series; oscillators (charts of their own) get a
     * chart view each below it, scrolled with the main one.
     */
    private fun showIndicators(chart: Chart, serie: MainChartSerie, indicators: List<IndicatorView>) {
        // Removing the previous overlay series and oscillator views first keeps repeated calls
        // from stacking them.
        chart.series.removeAll(indicatorSeries)
        oscillatorsView.removeAllViews()
        val pivotPointsViewModel = pivotPointsFactory.create(chartViewModel)
        indicators.forEach { indicator ->
            if (indicator is IViewModelChartSeries) {
                indicator.setInstrumentId(args.instrumentId)
                indicator.setPivotPointsViewModel(pivotPointsViewModel)
                indicator.setVisible(true)
            }
        }
        // An indicator that is both a ChartSerie and a Chart is added as a series and also gets
        // its own oscillator view.
        indicatorSeries = indicators.filterIsInstance<ChartSerie>()
        chart.series.addAll(indicatorSeries)
        // Each oscillator gets the main serie at the head of its series and a view one eighth of
        // the screen height tall, e.g. 2400 px gives 300 px; coupledChartView ties it to the main
        // view.
        indicators.filterIsInstance<Chart>().forEach { oscillator ->
            oscillator.series.add(0, serie)
            val oscillatorView = ChartView(requireContext())
            oscillatorView.chart = oscillator
            oscillatorView.coupledChartView = chartView
            oscillatorsView.addView(
                oscillatorView,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 8)
            )
        }
        // A new ChartViewCommunication over the same views is made just to notify the series
        // listeners of the change.
        ChartViewCommunication(chartView, oscillatorsView).notifySeriesListeners()
        chartView.invalidate()
    }

    /**
     * levels must be a List or the cast throws ClassCastException, and elements that are not
     * ChartLevel are dropped; the previous set is removed, the new one is inserted at index 0 of
     * the view's levels and returned to become the next previous set.
     */
    private fun replaceLevels(previous: List<ChartLevel>, levels: Any): List<ChartLevel> {
        val current = (levels as List<*>).filterIsInstance<ChartLevel>()
        chartView.removeChartLevels(previous)
        chartView.addChartLevels(0, current)
        chartView.invalidate()
        return current
    }

    /**
     * The texts of the pending orders' levels; a code without a translation is left out.
     */
    private fun operationCodesTexts(): Map<OperationCode?, String> =
        OperationCode.entries.mapNotNull { code ->
            runCatching { code to operationCodeTranslationUseCase.translate(code) }.getOrNull()
        }.toMap()

    companion object {
        // isSimpleChart defaults to true; the arguments go into the bundle that args reads back
        // lazily.
        fun newInstance(instrumentId: String, isSimpleChart: Boolean = true): ChartFragment =
            ChartFragment().apply {
                arguments = ChartFragmentArgs(instrumentId, isSimpleChart).toBundle()
            }
    }
}
