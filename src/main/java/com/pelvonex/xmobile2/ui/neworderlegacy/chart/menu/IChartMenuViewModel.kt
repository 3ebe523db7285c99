package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartShapeDrawingAction
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Most accessors are star-projected, so callers must cast the values themselves.
 */
interface IChartMenuViewModel : IBaseViewModel {
    /**
     * Unlike the other accessors this one returns mutable LiveData, so callers can post values
     * into it.
     */
    fun getPendingActionLiveData(): MutableLiveData<*>
    fun getChartTypeLiveData(): LiveData<*>
    fun getIndicatorsLiveData(): LiveData<*>
    fun getMenuStateLiveData(): LiveData<*>
    fun getColorLiveData(): LiveData<*>
    fun getLineWidthLiveData(): LiveData<*>
    fun getVisibilityLiveData(): LiveData<*>
    fun getIndicatorLiveData(): LiveData<*>
    fun getEditModeLiveData(): LiveData<*>
    /**
     * Nullable, and onShapeSelected also accepts null, so the selection can be absent at any time.
     */
    fun getSelectedShape(): ChartShapeView?
    fun getSelectedShapeLiveData(): LiveData<*>
    fun getShapeListLiveData(): LiveData<*>
    fun getLoadingLiveData(): LiveData<*>
    fun getPeriodLiveData(): LiveData<*>
    fun getShapeSelectionStream(): Observable<*>
    fun getPeriodStream(): Observable<*>
    /**
     * The callback receives the shape the user asks to edit.
     */
    fun bindInstrument(instrumentId: String, chartViewModel: IChartViewModel, editShapeCallback: (ChartShapeView) -> Unit)
    /**
     * The caller owns the returned Disposable and must dispose it.
     */
    fun subscribeToEnabledState(enabled: Boolean): Disposable
    fun openPeriodMenu()
    fun resetMenuState()
    fun openShapeMenu()
    fun applyShapeChanges()
    fun navigateBack()
    fun onButtonSelected(id: Int)
    fun setMenuVisible(visible: Boolean)
    fun onIndicatorSelected(indicator: IndicatorView)
    fun removeIndicator(indicator: IndicatorView)
    fun selectColorById(id: Int)
    fun setShapeColor(color: Int)
    fun selectLineWidthById(id: Int)
    fun setLineWidth(lineWidth: ChartLineWidth)
    fun onDeleteShapeClicked()
    fun onSettingsClicked()
    fun onIndicatorsClicked()
    fun onShapeSelected(chartShape: ChartShapeView?)
    fun changePeriod(period: Int)
    fun onShapeEditRequested()
    fun onShapeRemoved()
    fun onMenuDismissed()
    fun dismissEditor()
    fun closeMenu()
    fun startShapeDrawing(action: ChartShapeDrawingAction)
}
