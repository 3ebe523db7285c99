/*
 * Turns the parent chart menu's shape and indicator streams into display lists.
 * bindChartMenuViewModel subscribes to both streams, maps each emitted list and posts it to
 * shapeRows or indicatorViews. The subscriptions live in a container that is replaced on each bind
 * and cleared in onCleared.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.translations.chartsettings.IChartShapeTranslationUseCase
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicatorView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.shapeslist.ChartShapeRow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecondModifyIndicatorsMenuViewModel @Inject constructor(
    private val application: XMobileApplication,
    val schedulers: ISchedulersFacade,
    private val chartShapeTranslationUseCase: IChartShapeTranslationUseCase,
    logger: ILogger
) : BaseViewModel(application, schedulers, logger) {

    /**
     * Recreated on each bind, so only the latest parent's subscriptions stay in it.
     */
    private var menuCompositeDisposable: CompositeDisposableWithLeakDetector? = null

    private var chartMenuViewModel: IChartMenuViewModel? = null

    val indicatorViews = MutableLiveData<List<IndicatorView>>()

    val shapeRows = MutableLiveData<List<ChartShapeRow>>()

    /**
     * The row name comes from the translation use case, using the shape type and its text.
     */
    private fun ChartShape.toShapeRow(): ChartShapeRow = ChartShapeRow(
        id = id,
        name = chartShapeTranslationUseCase.getShapeLabel(type, text)
    )

    fun bindChartMenuViewModel(chartMenuViewModel: IChartMenuViewModel) {
        this.chartMenuViewModel = chartMenuViewModel
        // Clearing before replacing stops subscriptions from a previous bind from posting stale
        // rows.
        menuCompositeDisposable?.clear()
        menuCompositeDisposable =
            CompositeDisposableWithLeakDetector("SecondModifyIndicatorsMenuViewModel", 2, logger = logger)

        // Every element is cast to ChartShape, so an element of any other type throws
        // ClassCastException inside the subscriber.
        chartMenuViewModel.shapeSelectionStream
            .subscribeOnBackground(menuCompositeDisposable!!) { shapes ->
                shapeRows.postValue((shapes as List<*>).map { (it as ChartShape).toShapeRow() })
            }

        chartMenuViewModel.periodStream
            .subscribeOnBackground(menuCompositeDisposable!!) { data ->
                val indicators = (data as List<*>).mapNotNull {
                    (it as Indicator).toIndicatorView(this.schedulers, this.logger)
                }
                indicatorViews.postValue(indicators)
            }
    }

    /**
     * Clearing and nulling the container ends both stream subscriptions together with the
     * ViewModel.
     */
    override fun onCleared() {
        menuCompositeDisposable?.clear()
        menuCompositeDisposable = null
        super.onCleared()
    }
}
