package com.pelvonex.xmobile2.ui.neworderlegacy.chart.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.legacychart.IChartData
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.domain.usecase.settings.chart.IChartSettingsUseCase
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.ChartsMenuFragment
import com.pelvonex.xmobile2.ui.view.chart.ChartTypeSelector
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import javax.inject.Inject

/**
 * The chart settings screen (ChartSettingsDirection): the instrument's chart type, its chart and the chart menu under it
 * (interval, indicators and drawings), all kept by the chart settings repository. The chart shows no ticket levels here.
 */
@AndroidEntryPoint
class ChartSettingsFragment : Hilt_ChartSettingsFragment(), IChartCommunicationProvider {

    @Inject
    lateinit var chartProxy: IChartProxy

    @Inject
    lateinit var chartSettingsUseCase: IChartSettingsUseCase

    @Inject
    lateinit var chartSettingsRepository: IChartSettingsRepository

    override val featureKey: FeatureKey = FeatureKey.CHARTS

    private val instrumentId by lazy { ChartSettingsFragmentArgs.fromBundle(requireArguments()).instrumentId }

    override val chartCommunication: IChartCommunication by lazy {
        chartProxy.createChartData(instrumentId, NoLevels)
    }

    private val chartId = View.generateViewId()
    private val menuId = View.generateViewId()
    private var menuBound = false

    /** The base's view (none, as this screen has no layout) is left for the views built here; the base keeps its loader's holder. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).let { LinearLayout(inflater.context) }.apply {
            orientation = LinearLayout.VERTICAL
            addView(ChartTypeSelector(context).also { selector ->
                // The stored type is shown first; only the choices after it are stored.
                chartSettingsRepository.observeChartType(instrumentId).firstOrError()
                    .subscribeOn(schedulersFacade.getIoScheduler()).observeOn(schedulersFacade.getMainScheduler())
                    .flatMapObservable { selector.selectedChartType = it; selector.observeSelection(schedulersFacade) }
                    .switchMapCompletable { chartSettingsUseCase.setChartType(instrumentId, it).subscribeOn(schedulersFacade.getIoScheduler()) }
                    .subscribe({}, logger::logWarningException)
                    .let(onDestroyComposite::add)
            })
            addView(FrameLayout(context).apply { id = chartId }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(FrameLayout(context).apply { id = menuId })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(chartId) == null) {
            childFragmentManager.beginTransaction()
                .replace(chartId, ChartFragment.newInstance(instrumentId, isSimpleChart = false))
                .replace(menuId, ChartsMenuFragment())
                .commit()
        }
    }

    /** The menu works on the chart's view model, which the chart makes when its view is created. */
    override fun onResume() {
        super.onResume()
        val chart = childFragmentManager.findFragmentById(chartId) as? ChartFragment ?: return
        val menu = childFragmentManager.findFragmentById(menuId) as? ChartsMenuFragment ?: return
        if (!menuBound && chart.view != null && menu.view != null) {
            menuBound = true
            menu.setInstrumentCallbacks(instrumentId, editShapeCallback = {}, onResumed = {})
            menu.bindChartViewModel(ViewModelProvider(chart)[ChartViewModel::class.java])
        }
    }

    override fun onDestroyView() {
        menuBound = false
        super.onDestroyView()
    }

    /** No take profit, alert, open price or stop loss on this chart: each level's stream holds an empty value. */
    private object NoLevels : IChartData {
        private val none: Observable<Any> = Observable.just(Optional.empty<Any>())
        override val services: Observable<Any> = none
        override val allPositions: Observable<Any> = none
        override val candles: Observable<Any> = none
        override val quotes: Observable<Any> = none
    }
}
