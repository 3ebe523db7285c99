/*
 * Declares the contract between the chart menu screens and the object holding their shared state:
 * LiveData that the views observe, two Rx streams, and commands that the submenu view models and
 * fragment invoke. Every state field is a MutableLiveData, so holders can set values as well as
 * observe them. shapeSelectionStream emits lists of ChartShape and periodStream emits lists of
 * Indicator. bindInstrument ties the menu to an instrument and an IChartViewModel.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartShapeDrawingAction
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The chart menu's shared state, as the menu fragment and the menu-level view models use it.
 */
interface IChartMenuViewModel : IBaseViewModel {
    /**
     * MenuPeriodBtnsMapper maps a value like this one to a period button id, and a null period
     * falls back to the H1 button.
     */
    val chartPeriodLiveData: MutableLiveData<CandlePeriod>
    val chartTypeLiveData: MutableLiveData<Boolean>
    val indicatorsLiveData: MutableLiveData<Boolean>
    val menuStateLiveData: MutableLiveData<Boolean>
    val defaultMenuLiveData: MutableLiveData<Boolean>
    val lineWidthLiveData: MutableLiveData<Boolean>
    val visibilityLiveData: MutableLiveData<Boolean>
    val editShapeMenuLiveData: MutableLiveData<Boolean>
    val editModeLiveData: MutableLiveData<Boolean>
    /**
     * Nullable and not LiveData, so callers read it on demand and must handle null;
     * onShapeSelected takes the same nullable type.
     */
    val selectedShape: ChartShapeView?
    val selectedShapeLiveData: MutableLiveData<Boolean>
    val pointerEnabledLiveData: MutableLiveData<Boolean>
    val loadingLiveData: MutableLiveData<Boolean>
    val periodLiveData: MutableLiveData<Boolean>
    val shapeSelectionStream: Observable<List<ChartShape>>
    val periodStream: Observable<List<Indicator>>
    /**
     * The callback receives the id of the shape the user asks to edit.
     */
    fun bindInstrument(instrumentId: String, chartViewModel: IChartViewModel, editShapeCallback: ((Int) -> Unit))
    /**
     * Returns the Disposable for the work it starts; the caller keeps it and disposes of it when
     * done.
     */
    fun setPointerEnabled(enabled: Boolean): Disposable
    fun openPeriodMenu()
    fun resetMenuState()
    fun openShapeMenu()
    fun applyShapeChanges()
    fun navigateBack()
    fun modifyIndicator(indicator: IndicatorView)
    fun setMenuVisible(isVisible: Boolean)
    /**
     * Indicators are added and modified as IndicatorView objects but removed by Int id, and chart
     * shapes are also removed by id.
     */
    fun addIndicator(indicator: IndicatorView)
    fun removeIndicator(id: Int)
    fun removeChartShape(id: Int)
    fun updateEditedShapeColor(color: Int)
    fun selectLineWidthById(id: Int)
    fun updateEditedShapeLineWidth(lineWidth: ChartLineWidth)
    fun onRemoveShapeClicked()
    fun onSettingsClicked()
    fun onIndicatorsClicked()
    fun onShapeSelected(chartShape: ChartShapeView?)
    fun setSelectedPeriod(period: Int)
    fun onShapeEditRequested()
    fun onShapeRemoved()
    fun onMenuDismissed()
    fun dismissEditor()
    fun closeMenu()
    fun startShapeDrawing(chartShapeDrawingAction: ChartShapeDrawingAction)
}
