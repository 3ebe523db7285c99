/*
 * Holds the visibility state of the chart's menus and passes menu actions on to chart settings
 * storage, navigation and the bound chart. Each menu is a Boolean LiveData. showOnlyMenu hides ten
 * grouped menus except one, which it toggles, while the default and shape-edit menus change only
 * through setMenuVisible. bindInstrument feeds the instrument id into instrumentStore for the
 * reactive reads and writes, and also fills lateinit fields that the shape, indicator and drawing
 * calls use directly. The shape stored by onShapeSelected is the target of the edit, color, width
 * and remove actions.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.di.module.navi.direction.IndicatorEditDirection
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartShape
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartShapeDrawingAction
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Each exposed menu property is a getter over one private field below, so a write through the
 * property and a read through the field reach the same LiveData.
 */
@HiltViewModel
internal class ChartMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulers: ISchedulersFacade,
    private val chartSettingsRepository: IChartSettingsRepository,
    private val chartAnalytics: IChartAnalytics,
    logger: ILogger
) : BaseViewModel(application, schedulers, logger), IChartMenuViewModel {

    private val defaultMenu = MutableLiveData<Boolean>()
    private val shapeMenu = MutableLiveData<Boolean>()
    private val lineWidthMenu = MutableLiveData<Boolean>()
    private val colorMenu = MutableLiveData<Boolean>()
    private val periodMenu = MutableLiveData<Boolean>()
    private val pointerEnabled = MutableLiveData<Boolean>()
    private val indicatorsMenu = MutableLiveData<Boolean>()
    private val editMenu = MutableLiveData<Boolean>()
    private val drawMenu = MutableLiveData<Boolean>()
    private val deleteMenu = MutableLiveData<Boolean>()
    private val settingsMenu = MutableLiveData<Boolean>()
    private val styleMenu = MutableLiveData<Boolean>()

    /**
     * Starts at H1 in init and then follows the period stored for the current instrument.
     */
    private val chartPeriod = MutableLiveData<CandlePeriod>()

    /**
     * Source of the instrument id for every store-based read and write; it receives ids only
     * through bindInstrument.
     */
    private val instrumentStore: BehaviorStore<String> = BehaviorStore.create(schedulers.getMainScheduler())

    /**
     * bindInstrument sets these three together; any method that reads one of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var instrumentId: String
    private lateinit var chartViewModel: IChartViewModel
    private lateinit var editShapeCallback: ((Int) -> Unit)
    /**
     * The shape being edited; while it is null, the color, width and remove methods do nothing.
     */
    private var chartShape: ChartShapeView? = null

    /**
     * Takes the first instrument id from the store and then follows that instrument's shapes, so a
     * later bindInstrument does not switch a stream that is already subscribed.
     */
    override val shapeSelectionStream: Observable<List<ChartShape>>
        get() = instrumentStore.firstOrError().flatMapObservable {
            chartSettingsRepository.observeChartShapes(it)
        }

    init {
        val menuItems = listOf(
            chartTypeLiveData,
            editModeLiveData,
            periodLiveData,
            indicatorsLiveData,
            pointerEnabledLiveData,
            loadingLiveData,
            menuStateLiveData,
            lineWidthLiveData,
            selectedShapeLiveData,
            visibilityLiveData
        )

        menuItems.forEach {
            // Starting at false rather than null matters because showOnlyMenu toggles with
            // ?.not(), and a null value would stay null.
            it.value = false
        }
        // defaultMenuLiveData and editShapeMenuLiveData are not in menuItems, so showOnlyMenu never
        // resets them. Only setMenuVisible drives them. defaultMenuLiveData starts visible.
        defaultMenuLiveData.value = true
        editShapeMenuLiveData.value = false
        // Shown until the repository emits a stored period for the bound instrument.
        chartPeriodLiveData.value = CandlePeriod.H1

        subscribeChartPeriod()
    }

    /**
     * postValue can be called from any thread, so this works on whichever thread the Single
     * callbacks below run.
     */
    private fun navigateToIndicatorEdit(instrumentId: String, indicator: IndicatorView) =
        navigationEvent.postValue(IndicatorEditDirection(instrumentId, indicator))

    override val chartTypeLiveData: MutableLiveData<Boolean>
        get() = editMenu

    override val editModeLiveData: MutableLiveData<Boolean>
        get() = indicatorsMenu

    override val periodLiveData: MutableLiveData<Boolean>
        get() = periodMenu

    override val pointerEnabledLiveData: MutableLiveData<Boolean>
        get() = pointerEnabled

    override val selectedShapeLiveData: MutableLiveData<Boolean>
        get() = lineWidthMenu

    override val loadingLiveData: MutableLiveData<Boolean>
        get() = deleteMenu

    override val menuStateLiveData: MutableLiveData<Boolean>
        get() = settingsMenu

    override val editShapeMenuLiveData: MutableLiveData<Boolean>
        get() = shapeMenu

    override val visibilityLiveData: MutableLiveData<Boolean>
        get() = colorMenu

    override val indicatorsLiveData: MutableLiveData<Boolean>
        get() = drawMenu

    override val defaultMenuLiveData: MutableLiveData<Boolean>
        get() = defaultMenu

    override val lineWidthLiveData: MutableLiveData<Boolean>
        get() = styleMenu

    override val chartPeriodLiveData: MutableLiveData<CandlePeriod>
        get() = chartPeriod

    /**
     * Lazy, so the list is built on the first showOnlyMenu call; it holds the same LiveData
     * objects as the list in init.
     */
    private val menuItems by lazy {
        listOf(
            chartTypeLiveData,
            editModeLiveData,
            periodLiveData,
            indicatorsLiveData,
            pointerEnabledLiveData,
            loadingLiveData,
            menuStateLiveData,
            lineWidthLiveData,
            selectedShapeLiveData,
            visibilityLiveData
        )
    }

    override val selectedShape: ChartShapeView?
        get() = chartShape

    // Hides every other menu and toggles the given one
    private fun showOnlyMenu(hasToShow: MutableLiveData<Boolean>) {
        // LiveData compares by reference, so only the passed object is skipped; a LiveData outside
        // the list, such as editShapeMenuLiveData, leaves all ten set to false.
        menuItems.filter {
            it != hasToShow
        }.forEach {
            it.value = false
        }

        // Example: false becomes true and true becomes false; a null value stays null.
        hasToShow.value = hasToShow.value?.not()
    }

    private fun subscribeChartPeriod() {
        // switchMap drops the previous instrument's period subscription when a new id is accepted,
        // so only the latest instrument's period reaches chartPeriodLiveData.
        instrumentStore.switchMap {
            chartSettingsRepository.observeChartPeriod(it)
        }.subscribeOnBackground(
            onNext = {
                chartPeriodLiveData.value = CandlePeriod.fromValue(it)
            }
        )
    }

    /* IChartMenuViewModel */

    override fun bindInstrument(
        instrumentId: String,
        chartViewModel: IChartViewModel,
        editShapeCallback: ((Int) -> Unit)
    ) {
        // A new id restarts the period subscription through switchMap, but streams already built
        // with firstOrError keep the id they took.
        this.instrumentStore.accept(instrumentId)
        this.chartViewModel = chartViewModel
        this.editShapeCallback = editShapeCallback
        this.instrumentId = instrumentId
    }

    override fun setSelectedPeriod(period: Int) {
        // chartPeriodLiveData is not set here; it changes only when observeChartPeriod emits in
        // subscribeChartPeriod.
        instrumentStore.firstOrError().flatMapCompletable {
            chartSettingsRepository.setChartPeriod(it, period)
        }.subscribeAndObserveOnBackground(onComplete = {})
    }

    /**
     * Emits the indicator list of the first instrument id taken from the store.
     */
    override val periodStream: Observable<List<Indicator>>
        get() = instrumentStore.firstOrError().flatMapObservable {
            chartSettingsRepository.observeChartIndicators(it)
        }

    /**
     * Adding and modifying both open the same indicator editor; the id comes from the store, not
     * from the lateinit field.
     */
    override fun addIndicator(indicator: IndicatorView) {
        instrumentStore.firstOrError().subscribeOnBackground(
            onSuccess = {
                navigateToIndicatorEdit(it, indicator)
            }
        )
    }

    override fun modifyIndicator(indicator: IndicatorView) {
        instrumentStore.firstOrError().subscribeOnBackground(
            onSuccess = {
                navigateToIndicatorEdit(it, indicator)
            }
        )
    }

    /**
     * Needs bindInstrument to have run, since chartViewModel is lateinit.
     */
    override fun startShapeDrawing(chartShapeDrawingAction: ChartShapeDrawingAction) {
        chartViewModel.sendShapeAction(chartShapeDrawingAction)
    }

    /**
     * Removes by id without touching chartShape or any menu; onRemoveShapeClicked also closes the
     * shape edit menu.
     */
    override fun removeChartShape(id: Int) {
        chartSettingsRepository.removeChartShape(instrumentId, id).subscribeOnBackground(onComplete = {})
    }

    override fun selectLineWidthById(id: Int) {
        // Passes the id to the callback given in bindInstrument, then opens the shape edit menu,
        // which also saves the pointer as disabled.
        editShapeCallback.invoke(id)
        setMenuVisible(true)
    }

    /**
     * Returns the Disposable so callers may keep it; every call inside this class ignores it.
     */
    override fun setPointerEnabled(enabled: Boolean): Disposable {
        return instrumentStore.firstOrError()
            .flatMapCompletable {
                chartSettingsRepository.setChartEnabled(it, enabled)
            }
            .subscribeAndObserveOnBackground(onComplete = {})
    }

    override fun onRemoveShapeClicked() {
        // With no selected shape nothing is removed and the shape edit menu stays as it is.
        chartShape?.let { shape ->
            chartSettingsRepository.removeChartShape(instrumentId, shape.id).subscribeOnBackground(onComplete = {})
            setMenuVisible(false)
        }
    }

    override fun updateEditedShapeLineWidth(lineWidth: ChartLineWidth) {
        // The held shape changes before the save is subscribed, so it keeps the new width even if
        // the save fails.
        chartShape?.let { shape ->
            shape.lineWidth = lineWidth.width
            chartSettingsRepository.setChartShapeLineWidth(instrumentId, shape.id, lineWidth).subscribeOnBackground(onComplete = {})
        }
    }

    override fun updateEditedShapeColor(color: Int) {
        // Same order as the width update: the in-memory color changes first, then the repository
        // write runs.
        chartShape?.let { shape ->
            shape.color = color
            chartSettingsRepository.setChartShapeColor(instrumentId, shape.id, color).subscribeOnBackground(onComplete = {})
        }
    }

    /**
     * Example: true sets all ten grouped menus false, defaultMenu false and editShape true; false
     * hides only selectedShape and visibility, sets defaultMenu true and editShape false, and
     * leaves the other grouped menus as they are.
     */
    override fun setMenuVisible(isVisible: Boolean) {
        if (isVisible) {
            // showOnlyMenu toggles editShapeMenuLiveData, but the assignment at the end forces it
            // to isVisible either way.
            setPointerEnabled(false)
            showOnlyMenu(editShapeMenuLiveData)
        } else {
            selectedShapeLiveData.value = isVisible
            visibilityLiveData.value = isVisible
        }
        defaultMenuLiveData.value = !isVisible
        editShapeMenuLiveData.value = isVisible
    }

    override fun onMenuDismissed() {
        // Toggles lineWidthLiveData and then copies its new value into chartTypeLiveData, which
        // showOnlyMenu had just cleared. Example: false becomes true, so both end up true.
        // dismissEditor and closeMenu follow the same pattern.
        showOnlyMenu(lineWidthLiveData)
        chartTypeLiveData.value = lineWidthLiveData.value
    }

    override fun onShapeEditRequested() {
        // showOnlyMenu sets pointerEnabledLiveData to false, so the stored pointer flag is
        // disabled to match; the other open methods do the same.
        setPointerEnabled(false)
        showOnlyMenu(visibilityLiveData)
    }

    override fun onSettingsClicked() {
        setPointerEnabled(false)
        showOnlyMenu(selectedShapeLiveData)
    }

    override fun removeIndicator(id: Int) {
        chartSettingsRepository.removeIndicator(instrumentId, id).subscribeOnBackground(onComplete = {})
    }

    override fun onShapeRemoved() {
        // Reports the selected shape's id through the bindInstrument callback and hides two menus;
        // chartShape itself stays set.
        selectedShape?.let { shape ->
            editShapeCallback.invoke(shape.id)
            selectedShapeLiveData.value = false
            visibilityLiveData.value = false
        }
    }

    override fun onShapeSelected(chartShape: ChartShapeView?) {
        // Passing null clears the selection, which turns the shape edit methods into no-ops.
        this.chartShape = chartShape
    }

    override fun onIndicatorsClicked() {
        setPointerEnabled(false)
        showOnlyMenu(periodLiveData)
    }

    override fun resetMenuState() {
        // Only stops drawing on the chart; no menu LiveData changes here.
        chartViewModel.sendShapeAction(ChartShapeDrawingAction.STOP_DRAWING)
    }

    override fun navigateBack() {
        setPointerEnabled(false)
        showOnlyMenu(editModeLiveData)
    }

    override fun dismissEditor() {
        showOnlyMenu(loadingLiveData)
        chartTypeLiveData.value = loadingLiveData.value
    }

    override fun closeMenu() {
        showOnlyMenu(menuStateLiveData)
        chartTypeLiveData.value = menuStateLiveData.value
    }

    override fun applyShapeChanges() {
        setPointerEnabled(false)
        showOnlyMenu(chartTypeLiveData)
    }

    override fun openPeriodMenu() {
        setPointerEnabled(false)
        showOnlyMenu(indicatorsLiveData)
    }

    override fun openShapeMenu() {
        // Unlike the other open methods it does not disable the pointer first, because the stored
        // pointer state follows this toggle below.
        showOnlyMenu(pointerEnabledLiveData)
        // The pointer is enabled exactly while this toggle is on. Analytics receives the
        // state after the toggle. A null value skips both calls.
        pointerEnabledLiveData.value?.let {
            chartAnalytics.selectCrosshair(it)
            setPointerEnabled(it)
        }
    }
}
