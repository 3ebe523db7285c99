/*
 * Drives the open-positions panel for one instrument. It joins the instrument's open positions
 * with their profits into at most 50 rows, totals the net profit, tracks which rows are checked,
 * and sends close and modify actions to order use cases and navigation. The row, profit and
 * trading-operation streams take only the first value of instrumentIdRelay, so they load nothing
 * until refresh() pushes the id. Every change to the rows or the selection ends in
 * updateSelectionState, which republishes the rows with fresh isChecked flags together with the
 * selection LiveData.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions.IPrepareConfirmationDataClosePositions
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.cashmarket.toAssetClass
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.MobileNavigationDirections
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.di.module.navi.direction.PositionDetailsDirection
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.TradingOperationsArgs
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IOpenPositionsAnalytics
import com.pelvonex.xui.extensions.resolveThemeAttr
import com.pelvonex.xui.extensions.resolveValueColor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import java.util.Optional
import java.util.concurrent.TimeUnit
import com.pelvonex.designsystem.profit.R as ProfitR
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

/**
 * instrumentId comes from the assisted factory, and every other argument comes from the dependency
 * graph.
 */
class OpenPositionsViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    private val application: XMobileApplication,
    private val schedulers: ISchedulersFacade,
    private val prepareConfirmationDataClosePositions: IPrepareConfirmationDataClosePositions,
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val tradingOperationsUseCase: ITradingOperationsUseCase,
    private val ordersUseCase: IOrdersUseCase,
    private val analytics: IOpenPositionsAnalytics,
    private val stringFormatter: IStringFormatter,
    private val positionAnalytics: IPositionAnalytics,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
    logger: ILogger,
) : BaseViewModel(application, schedulers, logger), IOpenPositionsViewModel {

    override val openPositionRows = MutableLiveData<List<OpenPositionRow>>()

    override val totalProfitText = MutableLiveData<String>()

    override val totalProfitColor = MutableLiveData<Int>()

    override val currency = MutableLiveData<String>()

    override val hasOpenPositions = MutableLiveData<Boolean>()

    override val singlePositionSelected = MutableLiveData<Boolean>()

    override val canModify = MutableLiveData<Boolean>()

    override val anySelected = MutableLiveData<Boolean>()

    override val canCloseAll = MutableLiveData<Boolean>()

    override val listCut = MutableLiveData<Boolean>()

    /**
     * As a BehaviorRelay it replays the latest id, so openPositionDetails can read it with
     * firstOrError once refresh() has run.
     */
    private val instrumentIdRelay = BehaviorRelay.create<String>()
    private val instrumentIdObservable = instrumentIdRelay.hide().observeOn(schedulers.getMainScheduler())
    /**
     * Holds the selected row keys (OpenPositionRow.position). mutableSetOf keeps insertion order,
     * and onModifyButtonClicked relies on that through lastOrNull.
     */
    private val selectedPositionIds = mutableSetOf<Long>()

    /**
     * Defaults are set before subscribing, so bound views have a defined state before any data
     * arrives.
     */
    init {
        anySelected.value = false
        canCloseAll.value = true
        singlePositionSelected.value = false
        canModify.value = true

        subscribeCurrency()
        subscribeOpenPositionsRow()
        subscribeTradingOperations()
    }

    override fun refresh() {
        instrumentIdRelay.accept(instrumentId)
    }

    /**
     * Opens the row whose key is last in the selection's insertion order. If there are no rows or
     * no match, it only logs an exception.
     */
    override fun onModifyButtonClicked() {
        analytics.onSelectOpenPosition()
        openPositionRows.value
            ?.find { it.position == selectedPositionIds.lastOrNull() }
            ?.also { openPositionDetails(it.openPositionId) } ?: logger.e(NullPointerException("onModifyButtonClicked"))
    }

    /**
     * Closes the given ids without confirmation and tracks the click first.
     */
    override fun closePositions(openPositionsIds: List<String>) {
        trackCloseClick(instrumentId)
        ordersUseCase
            .closeOpenPositions(openPositionsIds)
            .subscribeOnBackground()
    }

    /**
     * Collects the ids of checked rows, then reads the first value of observeOrdersForInstrument
     * as the confirmation flag. If the flag is true, confirmation data is shown through
     * navigation. Otherwise the positions are closed at once and nothing navigates.
     */
    override fun onCloseButtonClicked() {
        analytics.onCloseOpenPosition()
        openPositionRows.value
            ?.filter { it.position in selectedPositionIds }
            ?.map { it.openPositionId }
            ?.also { selectedPositions ->
                ordersUseCase.observeOrdersForInstrument(instrumentId)
                    .firstOrError()
                    .flatMap { showConfirmation ->
                        closePositionsOrPassConfirmationData(showConfirmation, instrumentId, selectedPositions)
                    }
                    .subscribeOnBackground { confirmationData ->
                        if (confirmationData.isPresent) {
                            // Only the confirmation branch yields a value. An empty Optional means
                            // the positions were already closed.
                            navigationEvent.value =
                                MobileNavigationDirections.toOrderConfirmationNavigation(confirmationData.get())
                        }
                    }
            } ?: logger.e(NullPointerException("onCloseButtonClicked"))
    }

    /**
     * Waits until refresh() has pushed an id at least once.
     */
    fun openPositionDetails(openPositionId: String) {
        instrumentIdRelay.firstOrError()
            .subscribeOnIo { instrumentId -> navigationEvent.value = PositionDetailsDirection(instrumentId, openPositionId) }
    }

    private fun closePositionsOrPassConfirmationData(
        showConfirmation: Boolean,
        instrumentId: String,
        positionsIds: List<String>,
    ): Single<Optional<ConfirmationData>> =
        when {
            // Nothing is closed here. The prepared data is wrapped so the caller can navigate with
            // it.
            showConfirmation ->
                prepareConfirmationDataClosePositions
                    .prepare(instrumentId, positionsIds)
                    .map<Optional<ConfirmationData>> { confirmationData -> Optional.of(confirmationData) }

            else -> {
                // Tracking runs while the chain is built, before the close Completable is
                // subscribed.
                trackCloseClick(instrumentId)
                ordersUseCase
                    .closeOpenPositions(positionsIds)
                    .toSingleDefault(Optional.empty())
            }
        }

    private fun trackCloseClick(instrumentId: String) {
        closeDeleteEventInterceptor.setSource(Param.Source.InstrumentScreen())
        // The category comes from the first row and is null when there are no rows.
        positionAnalytics.trackPositionClose(instrumentId, openPositionRows.value?.firstOrNull()?.category)
    }

    /**
     * Returns copies of the current rows with isChecked recomputed from the selection, or null if
     * rows were never published.
     */
    private fun buildRowsWithSelection(): List<OpenPositionRow>? =
        openPositionRows.value?.map { row -> row.copy(isChecked = row.position in selectedPositionIds) }

    /**
     * The currency stream does not wait for refresh(); it starts at once.
     */
    private fun subscribeCurrency(): Disposable =
        openPositionsUseCase.observeCurrency().subscribeOnIo { currency.value = it }

    private fun subscribeOpenPositionsRow() {
        // A profit list for the instrument, shared so the total-profit and row pipelines use one
        // upstream subscription.
        val positionsShared = instrumentIdObservable
            .firstOrError()
            .flatMapObservable { instrumentId -> openPositionsUseCase.observeInstrumentPositions(instrumentId) }
            .share()

        // Emits at most once per 500 ms and keeps the newest list, so the total is not recomputed
        // on every update.
        val positionsThrottled =
            positionsShared.throttleLatest(REFRESH_INTERVAL, TimeUnit.MILLISECONDS, schedulers.getMainScheduler())

        positionsThrottled
            .subscribeOnBackground { calculateTotalProfit(it) }

        // These are the open positions; each one becomes a row. A repeated, unchanged list is
        // dropped.
        val ordersShared = instrumentIdObservable
            .firstOrError()
            .flatMapObservable { instrumentId -> openPositionsUseCase.observeInstrumentOrders(instrumentId) }
            .distinctUntilChanged()

        // Each position is paired with the profit that has the same position key, or with null.
        // For example, 73 positions give 50 rows and a cut flag of true, while 50 positions give
        // 50 rows and false.
        Observables.combineLatest(ordersShared, positionsShared)
            .throttleLatest(REFRESH_INTERVAL, TimeUnit.MILLISECONDS, schedulers.getMainScheduler())
            .map { (orders, positions) ->
                val isList50Exceeded = orders.size > MAX_ROWS_COUNT
                val rows = orders
                    .take(MAX_ROWS_COUNT)
                    .map { position ->
                        getOpenPositionRow(position, positions.find { it.position == position.position })
                    }

                return@map Pair(rows, isList50Exceeded)
            }
            .subscribeOnBackground { (rows, isListCut) ->
                openPositionRows.value = rows
                // postValue delivers these on a later main-thread pass, after the rows set just
                // above.
                hasOpenPositions.postValue(rows.isNotEmpty())
                listCut.postValue(isListCut)
                // Rows were built with the old selection. refreshSelection adjusts the selection
                // and republishes the rows with matching isChecked flags.
                refreshSelection(rows)
            }
    }

    /**
     * Updates close/delete actions availability
     */
    private fun subscribeTradingOperations(): Disposable =
        instrumentIdObservable
            .firstOrError()
            .flatMapObservable { instrumentId ->
                tradingOperationsUseCase.observeTradingOperations(
                    instrumentId,
                    TradingOperationsArgs.Position,
                )
            }
            .subscribeOnBackground { tradingOperation ->
                canCloseAll.value = tradingOperation.isCloseAvailable
                // canModify follows delete availability.
                canModify.value = tradingOperation.isDeleteAvailable
            }

    /**
     * Turns one position and its optional profit into a row. A null profit leaves the profit text
     * null. The side picks the buy or sell label, background and theme colour. The click callbacks
     * capture this position's id and key.
     */
    private fun getOpenPositionRow(
        position: OpenPosition,
        profit: Profit?,
    ): OpenPositionRow {
        val isBuy = position.side == Side.BUY
        return position.run {
            OpenPositionRow(
                openPositionId = id,
                position = position.position,
                category = category,
                isChecked = position.position in selectedPositionIds,

                // value texts and colors
                volume = volume.toPlainString(),
                openPrice = openPrice.toPlainString(),
                profit = profit?.netProfit?.toPlainString(),
                profitColor = profit?.netProfit.resolveValueColor(application),

                // badge
                side = side,
                assetClass = toAssetClass(),
                sideText = stringFormatter.getString(
                    if (isBuy) LocalizationsR.string.buy else LocalizationsR.string.sell,
                ),
                sideBg = if (isBuy) XuiR.drawable.bg_position_side_buy else XuiR.drawable.bg_position_side_sell,
                sideColor = application.resolveThemeAttr(
                    if (isBuy) {
                        ProfitR.attr.infoMain
                    } else {
                        ProfitR.attr.textSecondary
                    },
                ),
                onOpenPositionClick = {
                    analytics.onOpenPositionDetails()
                    openPositionDetails(id)
                },
                onCheckboxClick = {
                    analytics.onModifyOpenPosition()
                    onPositionCheckedChanged(positionId = position.position, checked = it)
                },
            )
        }
    }

    /**
     * Applies a checkbox change according to the asset class of the first row. It does nothing
     * when there are no rows.
     */
    fun onPositionCheckedChanged(
        positionId: Long,
        checked: Boolean,
    ) {
        val assetClass = openPositionRows.value?.firstOrNull()?.assetClass ?: return
        val ids = when {
            // Cash selects all rows or none. With keys 1, 2 and 3, checking key 2 gives {1, 2, 3}.
            // Unchecking any key clears all, because ids is read after the clear and is empty.
            assetClass.isCash -> {
                if (checked) {
                    openPositionRows.value?.let { rows -> selectedPositionIds.addAll(rows.map { it.position }) }
                } else {
                    selectedPositionIds.clear()
                }
                selectedPositionIds.toList()
            }

            // Stocks allow a single selection. The set is cleared, then checking adds only this
            // key and unchecking leaves the set empty.
            assetClass.isStk -> {
                selectedPositionIds.clear()
                listOf(positionId)
            }

            // Checking replaces the selection with this key, and unchecking removes only this key.
            assetClass.isStcCfdOrEtfCfd -> {
                if (checked) {
                    selectedPositionIds.clear()
                }
                listOf(positionId)
            }
            else -> {
                // Other classes toggle each key on its own, so several rows can be selected.
                listOf(positionId)
            }
        }

        if (checked) {
            selectedPositionIds.addAll(ids)
        } else {
            selectedPositionIds.removeAll(ids)
        }

        updateSelectionState()
    }

    /**
     * Sums from BigDecimal.ZERO, so an empty list totals zero. For example, 12.40 and -3.15 give
     * 9.25 before roundToCentsHalfUp is applied.
     */
    private fun sumProfits(positionRows: List<Profit>) =
        positionRows
            .foldRight(BigDecimal.ZERO) { profit, acc -> acc + profit.netProfit }
            .roundToCentsHalfUp()

    private fun calculateTotalProfit(positionRows: List<Profit>) {
        sumProfits(positionRows).also {
            totalProfitText.value = it.toPlainString()
            totalProfitColor.value = it.resolveValueColor(application)
        }
    }

    /**
     * Empty rows clear the selection. For cash, a non-empty selection is widened to every row,
     * matching the all-or-none checkbox rule.
     */
    private fun refreshSelection(openPositionRows: List<OpenPositionRow>) {
        when {
            openPositionRows.isEmpty() -> selectedPositionIds.clear()
            else -> {
                val currentAssetClass = openPositionRows.firstOrNull()?.assetClass

                if (selectedPositionIds.isNotEmpty() && currentAssetClass?.isCash == true) {
                    selectedPositionIds.clear()
                    selectedPositionIds.addAll(openPositionRows.map { it.position })
                } else {
                    // keep only the selections whose positions are still open
                    val stillOpenIds = selectedPositionIds.intersect(openPositionRows.map { it.position })
                    selectedPositionIds.clear()
                    selectedPositionIds.addAll(stillOpenIds)
                }
            }
        }

        updateSelectionState()
    }

    /**
     * For example, two selected keys give anySelected true and singlePositionSelected false.
     */
    private fun updateSelectionState() {
        anySelected.value = selectedPositionIds.size >= 1
        singlePositionSelected.value = selectedPositionIds.size == 1
        // Rows are republished only when rows exist. setValue must run on the main thread.
        buildRowsWithSelection()?.let { openPositionRows.value = it }
    }

    companion object {
        /**
         * MAX_ROWS_COUNT caps the shown rows, and REFRESH_INTERVAL is the throttle window in
         * milliseconds.
         */
        const val MAX_ROWS_COUNT = 50
        const val REFRESH_INTERVAL = 500L
    }

    @AssistedFactory
    interface IOpenPositionsViewModelFactory {
        fun create(instrumentId: String): OpenPositionsViewModel
    }
}
