/*
 * Streams the user's open positions and keeps the list for the open-positions screen. Positions
 * are grouped by instrument, and each group is combined with live profit updates. Each result
 * becomes one InstrumentOpenPositionData per instrument, kept in openPositionData. Before each new
 * emission replaces that list, it inherits the expanded, overlaid and checked flags of the
 * previous one, and it is then sorted by name and flattened by toHeaderList into headerItems.
 * Expand, select and check handlers change those flags on the shared objects in place and then
 * republish headerItems. Close handlers read the checked items and either open a confirmation
 * screen or close the positions directly. Nothing loads until loadOpenPositions is called, and
 * until then every handler that looks up an instrument finds nothing.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.bigdecimal.domain.ext.addNullable
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions.IPrepareConfirmationDataClosePositions
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.cashmarket.isCashInstrument
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit
import com.pelvonex.trading.legacy.profit.domain.usecase.CalculateTotalProfitPercentage
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.MobileNavigationDirections
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.di.module.navi.direction.PositionDetailsDirection
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.TradingOperationsArgs
import com.pelvonex.xmobile2.ui.wallet.MapToClosedMarketBarText
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.ActionButtonsHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.InstrumentHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionHeader
import com.pelvonex.xui.empty.EmptyViewSettings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal
import java.util.Optional

@HiltViewModel
internal class OpenedPositionsViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    private val openPositionsRepository: IOpenPositionsRepository,
    private val profitRepository: IProfitRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val ordersUseCase: IOrdersUseCase,
    private val tradingOperationsUseCase: ITradingOperationsUseCase,
    private val sessionTypeUseCase: ISessionTypeUseCase,
    private val mapToClosedMarketBarText: MapToClosedMarketBarText,
    private val prepareConfirmationDataClosePositions: IPrepareConfirmationDataClosePositions,
    private val calculateTotalProfitPercentage: CalculateTotalProfitPercentage,
    private val stringFormatter: IStringFormatter,
    private val positionAnalytics: IPositionAnalytics,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IOpenedPositionsViewModel {

    /**
     * Holds a mixed list of InstrumentHeader, OpenPositionHeader and ActionButtonsHeader objects,
     * which is why the element type is Any; every state change replaces the whole list instead of
     * editing it.
     */
    private val headersLiveData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()
    /**
     * Set to true only when a loading emission contains no instruments; init starts it at false so
     * the empty view is not shown before the first load.
     */
    val emptyLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val emptyViewSettingsLiveData: MutableLiveData<EmptyViewSettings> = MutableLiveData()

    /**
     * The single source of screen state: selection and expansion handlers mutate these objects in
     * place, and the loading subscriber replaces the list after copying state into the new
     * objects.
     */
    private var openPositionData: List<InstrumentOpenPositionData> = arrayListOf()

    override val headerItems: MutableLiveData<List<Any>>
        get() = headersLiveData

    override val emptyViewSettings: MutableLiveData<EmptyViewSettings>
        get() = emptyViewSettingsLiveData

    /**
     * Builds a new chain on each access. Positions are grouped by their instrumentId string and
     * matched against instrument.code. switchMap drops the previous instrument lookup whenever the
     * position list changes, so a stale lookup cannot emit. A group whose instrument is not
     * returned by the repository is silently left out.
     */
    private val positionsGroupedByInstrumentObservable: Observable<Map<Instrument, List<OpenPosition>>> get() {
        return openPositionsRepository.getOpenPositions()
            .map { openedPositions ->
                openedPositions.groupBy { it.instrumentId }
            }
            .switchMap { groupedByInstrumentId ->
                instrumentRepository.getInstrumentsByIds(groupedByInstrumentId.keys.toList(), true)
                    .map { groupPositions(it, groupedByInstrumentId) }
            }
    }

    /**
     * Configures the empty-state view once with a fixed drawable and string resource.
     */
    init {
        emptyViewSettingsLiveData.setValue(EmptyViewSettings(
            com.pelvonex.xui.R.drawable.x,
            com.pelvonex.localizations.R.string.A8
        ))
        emptyLiveData.value = false
    }

    private fun groupPositions(
        instruments: List<Instrument>,
        groupedByInstrumentId: Map<String, List<OpenPosition>>
    ): Map<Instrument, List<OpenPosition>> {
        // Only instruments that have a matching position group survive; duplicate instruments with
        // the same code collapse into one map key, and the later one wins.
        return instruments.mapNotNull { instrument ->
            pairInstrumentWithPositions(instrument, groupedByInstrumentId[instrument.code])
        }.toMap()
    }

    private fun pairInstrumentWithPositions(
        instrument: Instrument,
        positions: List<OpenPosition>?
    ): Pair<Instrument, List<OpenPosition>>? {
        // Returns null when no positions exist for instrument.code, so the caller's mapNotNull
        // skips that instrument.
        return positions?.let { instrumentPositions ->
            instrument to instrumentPositions
        }
    }

    /**
     * Each call subscribes a new pipeline. The pipeline goes from positions to a profit stream per
     * instrument, then to InstrumentOpenPositionData, and finally to the subscriber that merges
     * state and publishes headers.
     */
    private fun startOpenedPositionsLoading() {
        val observable = positionsGroupedByInstrumentObservable
            .switchMap { instrumentToPositionsMap: Map<Instrument, List<OpenPosition>> ->
                if (instrumentToPositionsMap.isEmpty()) {
                    // An empty grouping needs its own branch because combineLatest over zero
                    // sources completes without emitting, so the screen would never clear or show
                    // the empty state.
                    return@switchMap Observable.fromCallable { emptyList() }
                } else {
                    // Creates one profit stream per instrument. startWithArray(emptyList()) makes
                    // each stream emit at once, so the combined list appears before any profit
                    // arrives, with every profit null. Profits are matched to positions by
                    // position id; a position with no matching profit keeps a null profit.
                    return@switchMap Observable.combineLatest(
                        instrumentToPositionsMap.toList()
                            .map { (instrument, positions) ->
                                profitRepository.observeProfitsByPositionIds(positions.map { it.position })
                                    .startWithArray(emptyList())
                                    .map { profits ->
                                        instrument to positions.map { position ->
                                            OpenPositionWithProfit(
                                                openPosition = position,
                                                profit = profits.find { it.position == position.position }
                                            )
                                        }
                                    }
                            }
                    ) { it.map { it as Pair<Instrument, List<OpenPositionWithProfit>> } }
                }
            }
            .map {
                // Runs again on every profit tick of any instrument, so every
                // InstrumentOpenPositionData object is rebuilt fresh and carries none of the
                // previous UI flags until the merge.
                it.map { (instrument, openPositionsWithProfits) ->
                    val tradingOperations: TradingOperations = tradingOperationsUseCase.getTradingOperations(
                        instrument, TradingOperationsArgs.Position
                    )
                    // Group totals come from helpers: getTotalProfit is null for a group with no
                    // positions, and summaryVolume nets buys against sells.
                    InstrumentOpenPositionData(
                        sessionType = instrument.sessionTypes.sessionType,
                        instrumentId = instrument.code,
                        isGroupCheckboxAvailable = instrument.assetClass.isGroupCheckboxAvailable(),
                        isCash = instrument.isCashInstrument(),
                        name = instrument.name,
                        friendlyName = instrument.friendlyName,
                        assetClassName = stringFormatter.getString(
                            instrument.assetClass.getNameRes(instrument.category)
                        ),
                        isDescriptionVisible = instrument.hasDescription(),
                        description = instrument.friendlyDescription,
                        totalProfit = getTotalProfit(openPositionsWithProfits),
                        totalProfitPercentage = calculateTotalProfitPercentage(openPositionsWithProfits),
                        tradingOperations = tradingOperations,
                        summaryVolume = sumSignedVolumes(openPositionsWithProfits),
                        openPositionItems = openPositionsWithProfits.map { openPositionWithProfit ->
                            OpenPositionItem.fromOpenPosition(
                                openPositionWithProfit.openPosition,
                                openPositionWithProfit.profit,
                                instrument
                            )
                        },
                        category = instrument.category,
                    )
                }
            }
        // The merge runs before the assignment, so the new objects take over the flags of the old
        // ones; on the first emission openPositionData is still empty and no merge happens.
        observable.withLoadingObservable().subscribeOnBackground {
            if (openPositionData.isNotEmpty()) {
                mergeOpenPositionData(
                    oldOpenPositionData = openPositionData,
                    newOpenPositionData = it
                )
            }
            // Sorting by name fixes the group order; the set of groups itself is not changed.
            openPositionData = it
                .sortedBy { instrumentOpenPositionData -> instrumentOpenPositionData.name }

            // A single group is always shown expanded. toggleInstrumentExpanded returns early in
            // that case, so it cannot be collapsed.
            if (openPositionData.size == 1) {
                // With exactly one group, setHeaderExpanded both expands it and publishes the
                // header list.
                val singleHeader = openPositionData[0]
                setHeaderExpanded(singleHeader, true)
            } else {
                // With zero or several groups, the merged flags are published as they are.
                headerItems.value = toHeaderList(openPositionData)
            }
            // Uses the unsorted emission, which has the same size as the sorted list.
            emptyLiveData.setValue(it.isEmpty())
        }
    }

    /**
     * Nets volumes by side: BUY adds and any other side subtracts. For example, BUY 2, SELL 0.5
     * and BUY 1 give 2.5, which is then passed through stripTrailingZerosPlain.
     */
    private fun sumSignedVolumes(openPositionsWithProfits: List<OpenPositionWithProfit>): BigDecimal {
        return openPositionsWithProfits.fold(BigDecimal.ZERO) { acc, positionWithProfit ->
            if (positionWithProfit.openPosition.side == Side.BUY) {
                acc.add(positionWithProfit.openPosition.volume)
            } else {
                acc.subtract(positionWithProfit.openPosition.volume)
            }
        }.stripTrailingZerosPlain()
    }

    private fun getTotalProfit(openPositionsWithProfits: List<OpenPositionWithProfit>): BigDecimal? {
        // Totals the netProfit values of the positions whose profit is present.
        return openPositionsWithProfits.sumOfNullableValues { openPositionsWithProfit -> openPositionsWithProfit.profit?.netProfit }
    }

    private fun <T> List<T>.sumOfNullableValues(transform: (T) -> BigDecimal?): BigDecimal? {
        // Folds from null through addNullable and rounds with roundToCentsHalfUp; an empty list
        // returns null, because the initial value is returned and the rounding call is skipped.
        return fold(null as BigDecimal?) { acc, e -> acc.addNullable(transform(e)) }
            ?.roundToCentsHalfUp()
    }

    /**
     * Expanding one group collapses every other group, marks it overlaid and clears all of its
     * checks. Collapsing clears the overlay and all checks in every group. Neither branch resets
     * isAdditionalViewShown, and both publish the new header list.
     */
    private fun setHeaderExpanded(
        header: InstrumentOpenPositionData,
        isExpanded: Boolean
    ) {
        header.isExpanded = isExpanded

        if (isExpanded) {
            header.isOverlaid = false

            openPositionData
                .filter { headerToCheck -> headerToCheck.instrumentId != header.instrumentId }
                .forEach { headerToCheck ->
                    headerToCheck.isExpanded = false
                    headerToCheck.isOverlaid = true
                    headerToCheck.isChecked = false
                    headerToCheck.openPositionItems.forEach { item -> item.isChecked = false }
                }
        } else {
            openPositionData.forEach { headerData ->
                headerData.isOverlaid = false
                headerData.isChecked = false
                headerData.openPositionItems.forEach { item -> item.isChecked = false }
            }
        }

        headerItems.value = toHeaderList(openPositionData)
    }

    /**
     * Transforms the grouped data into a two-level flattened list:
     * - Level 0: InstrumentHeader (always)
     * - Level 1: OpenPositionHeader (only if expanded)
     * - Level 1: ActionButtonsHeader (only if at least one position is selected in this group)
     */
    private fun toHeaderList(list: List<InstrumentOpenPositionData>): MutableList<Any> {
        // Positions are ordered by openTime. The action bar for a group is added whenever any of
        // its items is checked, even when the group is collapsed.
        val headerList = mutableListOf<Any>()
        list.forEach { instrumentData ->
            headerList.add(
                InstrumentHeader(
                    isExpanded = instrumentData.isExpanded,
                    isChecked = instrumentData.isChecked,
                    instrumentId = instrumentData.instrumentId,
                    isGroupCheckboxAvailable = instrumentData.isGroupCheckboxAvailable,
                    friendlyName = instrumentData.friendlyName,
                    assetClassLabel = instrumentData.assetClassName,
                    isDescriptionVisible = instrumentData.isDescriptionVisible,
                    description = instrumentData.description,
                    totalProfit = instrumentData.totalProfit,
                    totalProfitPercentage = instrumentData.totalProfitPercentage,
                    isOverlaid = instrumentData.isOverlaid,
                    summaryVolume = instrumentData.summaryVolume,
                    sessionType = instrumentData.sessionType
                )
            )

            if (instrumentData.isExpanded) {
                // last() is only evaluated inside map, so it never runs on an empty list.
                val positions = instrumentData.openPositionItems.sortedBy { it.openTime }
                headerList.addAll(
                    positions
                        .map { item ->
                            val isLastPosition = positions.last().openPositionId ==
                                item.openPositionId
                            // The divider is hidden only under the last position when
                            // isAdditionalViewShown is set, so that position sits directly against
                            // the action bar.
                            OpenPositionHeader(
                                isChecked = item.isChecked,
                                showDivider = !(instrumentData.isAdditionalViewShown && isLastPosition),
                                openPositionId = item.openPositionId,
                                instrumentId = instrumentData.instrumentId,
                                volume = item.volume,
                                profit = item.profit,
                                openPrice = item.openPrice,
                                stopLoss = item.stopLoss,
                                takeProfit = item.takeProfit,
                                profitPercentage = item.profitPercentage,
                                side = item.side
                            )
                        }
                )
            }

            if (instrumentData.openPositionItems.any { it.isChecked }) {
                // Modify is shown only when exactly one item is checked; availability comes from
                // the group's TradingOperations, and the closed-market text comes from its session
                // type.
                headerList.add(ActionButtonsHeader(
                    closedMarketBarText = mapToClosedMarketBarText(instrumentData.sessionType),
                    isModifyVisible = instrumentData.openPositionItems.count { it.isChecked } == 1,
                    isModifyAvailable = instrumentData.tradingOperations.isModifyAvailable,
                    isCloseAvailable = instrumentData.tradingOperations.isCloseAvailable,
                    instrumentId = instrumentData.instrumentId,
                    isSessionPreOpenOrClosed = !sessionTypeUseCase.isTradingSession(instrumentData.sessionType)
                ))
            }
        }
        return headerList
    }

    fun loadInstrumentSingle(instrumentId: String): Single<Boolean> {
        // Takes the first value of the instrument's orders stream as the showConfirmation flag;
        // firstOrError fails the Single if the stream completes without emitting.
        return ordersUseCase.observeOrdersForInstrument(instrumentId)
            .firstOrError()
    }

    private fun closePositionsOrPassConfirmationData(
        showConfirmation: Boolean,
        instrumentId: String,
        ordersIds: List<String>
    ): Single<Optional<ConfirmationData>> {
        // With confirmation, the prepared data is wrapped for navigation. Without it, the close
        // request is sent and an empty Optional tells the caller not to navigate.
        return if (showConfirmation) {
            prepareConfirmationDataClosePositions.prepare(instrumentId, ordersIds)
                .map { Optional.of(it) }
        } else {
            // Analytics are recorded before the close request is issued and whether or not it
            // succeeds.
            onPositionsClosing(instrumentId)
            ordersUseCase.closeOpenPositions(ordersIds)
                .toSingleDefault(Optional.empty())
        }
    }

    override fun onClosePositionsClicked(instrumentId: String) {
        // Only checked items of the named instrument count; an unknown instrument yields an empty
        // list and nothing happens.
        val selectedOpenPositionsIds = openPositionData
            .firstOrNull { headerData -> headerData.instrumentId == instrumentId }
            ?.openPositionItems
            ?.filter { it.isChecked }
            ?.map { it.openPositionId }
            ?: emptyList()
        if (selectedOpenPositionsIds.isEmpty()) return

        val single = loadInstrumentSingle(instrumentId)
            .flatMap {
                closePositionsOrPassConfirmationData(
                    showConfirmation = it,
                    instrumentId = instrumentId,
                    ordersIds = selectedOpenPositionsIds
                )
            }

        // Navigation to the confirmation screen happens only when confirmation data was prepared.
        single.subscribeOnIo {
            if (it.isPresent) {
                navigationEvent.postValue(MobileNavigationDirections.toOrderConfirmationNavigation(it.get()))
            }
        }
    }

    override fun refreshOpenPositions() {
        // Unlike onClosePositionsClicked, this closes the checked positions of every group without
        // confirmation, and analytics are attributed to the expanded group.
        val selectedOpenPositionsIds = openPositionData
            .flatMap { it.openPositionItems }
            .filter { it.isChecked }
            .map { it.openPositionId }
        if (selectedOpenPositionsIds.isEmpty()) return

        // Close positions
        findSelectedInstrumentId()?.let { instrumentId -> onPositionsClosing(instrumentId) }
        ordersUseCase.closeOpenPositions(selectedOpenPositionsIds).subscribeOnIo()
    }

    override fun showPositionDetails(instrumentId: String, openPositionId: String) {
        navigationEvent.postValue(PositionDetailsDirection(instrumentId, openPositionId))
    }

    override fun toggleInstrumentExpanded(instrumentId: String) {
        // A single group always stays expanded, so the toggle is ignored.
        if (openPositionData.size == 1) return

        val header = openPositionData.find { it.instrumentId == instrumentId } ?: return
        // An unknown instrumentId returns early.
        setHeaderExpanded(header = header, isExpanded = !header.isExpanded)
    }

    override fun loadOpenPositions() {
        startOpenedPositionsLoading()
    }

    override fun selectInstrument(instrumentId: String) {
        val headerForSelect = openPositionData
            .firstOrNull { headerData -> headerData.instrumentId == instrumentId }
            ?: return

        // Checking the instrument header toggles all of its items to the new value and shows or
        // hides the action bar with it.
        val newSelectedValue = !headerForSelect.isChecked
        headerForSelect.openPositionItems.forEach { it.isChecked = newSelectedValue }
        headerForSelect.isAdditionalViewShown = newSelectedValue
        headerForSelect.isChecked = newSelectedValue

        // Selecting a collapsed group expands it, which also clears the checks in every other
        // group; the header list is then published a second time.
        if (newSelectedValue && !headerForSelect.isExpanded) {
            setHeaderExpanded(header = headerForSelect, isExpanded = true)
        }

        headerItems.value = toHeaderList(openPositionData)
    }

    override fun closePositions(positionsIds: List<String>) {
        // Analytics use the expanded group's instrument, which need not be the instrument of
        // positionsIds; if no group is expanded, only the close request is sent.
        if (positionsIds.isEmpty()) return

        findSelectedInstrumentId()?.let { instrumentId -> onPositionsClosing(instrumentId) }
        ordersUseCase.closeOpenPositions(positionsIds).subscribeOnIo()
    }

    override fun modifySelectedPosition(instrumentId: String) {
        // Picks the first checked item; when none is checked, or the instrument is unknown, no
        // navigation happens.
        val openPositionId = openPositionData
            .find { it.instrumentId == instrumentId }
            ?.openPositionItems
            ?.firstOrNull { it.isChecked }
            ?.openPositionId

        openPositionId?.let { navigationEvent.postValue(PositionDetailsDirection(instrumentId, it)) }
    }

    override fun selectOpenPosition(instrumentId: String, openPositionId: String) {
        val instrumentHeader = openPositionData
            .find { it.instrumentId == instrumentId }
            ?: return

        val item = instrumentHeader
            .openPositionItems
            .find { it.openPositionId == openPositionId }
            ?: return

        // allItemsChecked is read after the toggle. For example, if two of three items are checked
        // and the third is now checked, it is true and the header becomes checked.
        val newCheckedItem = !item.isChecked
        item.isChecked = newCheckedItem
        val allItemsChecked = instrumentHeader.areAllItemsChecked()

        // Cash groups are selected as a whole, so one item's new value is applied to every item
        // and to the header.
        if (instrumentHeader.isCash) {
            instrumentHeader.openPositionItems.forEach { it.isChecked = newCheckedItem }
            instrumentHeader.isChecked = newCheckedItem
        } else if (instrumentHeader.isGroupCheckboxUnavailable) {
            instrumentHeader.openPositionItems
                .filter { it.openPositionId != item.openPositionId }
                .forEach { it.isChecked = false }
        } else if (allItemsChecked) {
            instrumentHeader.isChecked = true
        } else if (instrumentHeader.isChecked && !allItemsChecked) {
            instrumentHeader.isChecked = false
        }

        // Keeps the action bar in step with the item checks before the list is rebuilt.
        updateGroupCheckbox(instrumentHeader)
        headerItems.value = toHeaderList(openPositionData)
    }

    private fun updateGroupCheckbox(openPositionData: InstrumentOpenPositionData) {
        // Sets isAdditionalViewShown to whether any item is checked; the branches only write when
        // the value would change.
        val isAnyItemChecked = openPositionData.isAnyItemChecked()

        if (isAnyItemChecked && !openPositionData.isAdditionalViewShown) {
            openPositionData.isAdditionalViewShown = true
        } else if (!isAnyItemChecked && openPositionData.isAdditionalViewShown) {
            openPositionData.isAdditionalViewShown = false
        }
    }

    private fun findSelectedInstrumentId(): String? {
        // Returns the first expanded group, or null when every group is collapsed.
        return openPositionData.find { it.isExpanded }?.instrumentId
    }

    private fun onPositionsClosing(instrumentId: String) {
        // The event source is set every time, but position-close tracking happens only if the
        // instrument is still in openPositionData.
        closeDeleteEventInterceptor.setSource(Param.Source.OpenPositions)
        openPositionData.find { it.instrumentId == instrumentId }?.let {
            positionAnalytics.trackPositionClose(instrumentId, it.category)
        }
    }

    private fun mergeOpenPositionData(
        oldOpenPositionData: List<InstrumentOpenPositionData>,
        newOpenPositionData: List<InstrumentOpenPositionData>
    ) {
        // These are the old groups that still exist in the new emission; only they decide the
        // overlay state.
        val mergedOpenPositionData = oldOpenPositionData
            .filter { it.instrumentId in newOpenPositionData.map { newHeaderData -> newHeaderData.instrumentId } }
        // True when a surviving old group was not overlaid, typically the expanded one.
        val isAnyHeaderNotOverlaid = mergedOpenPositionData.any { !it.isOverlaid }
        val isAnyHeaderOverlaid = mergedOpenPositionData.any { it.isOverlaid }

        // Old groups missing from the new data are dropped without further handling.
        newOpenPositionData.forEach { selfHeaderData ->
            val matchedHeaderData = oldOpenPositionData
                .find { selfHeaderData.instrumentId == it.instrumentId }

            if (matchedHeaderData != null) {
                // For example, if groups A, B and C were overlaid around an expanded group D that
                // has now disappeared, isAnyHeaderNotOverlaid is false and A, B and C lose their
                // overlay.
                selfHeaderData.copyHeaderState(matchedHeaderData, isAnyHeaderNotOverlaid)
                selfHeaderData.copyItemsSelectionState(matchedHeaderData)
            } else {
                // A newly appearing instrument is overlaid when any surviving group is overlaid,
                // so it is dimmed like the others while another group is expanded.
                selfHeaderData.isOverlaid = isAnyHeaderOverlaid
            }

            // Recomputed from the copied item checks, so this overrides the value copied by
            // copyHeaderState.
            selfHeaderData.isAdditionalViewShown = selfHeaderData.isAnyItemChecked()
        }
    }

    private fun InstrumentOpenPositionData.copyHeaderState(
        oldOpenPositionData: InstrumentOpenPositionData,
        isAnyHeaderNotOverlaid: Boolean
    ) {
        isChecked = oldOpenPositionData.isChecked
        isExpanded = oldOpenPositionData.isExpanded
        // Stays overlaid only while some surviving group is still not overlaid.
        isOverlaid = isAnyHeaderNotOverlaid && oldOpenPositionData.isOverlaid
        isAdditionalViewShown = oldOpenPositionData.isAdditionalViewShown
    }

    /**
     * If the old cash group had any checked item, or the old header was checked, every new item is
     * checked, including positions that just appeared. Otherwise checks are copied by matching
     * position, and new positions keep their default state.
     */
    private fun InstrumentOpenPositionData.copyItemsSelectionState(
        oldOpenPositionData: InstrumentOpenPositionData
    ) {
        if (oldOpenPositionData.isCash && oldOpenPositionData.isAnyItemChecked()) {
            this.openPositionItems.forEach { it.isChecked = true }
        } else if (oldOpenPositionData.isChecked) {
            this.openPositionItems.forEach { it.isChecked = true }
        } else {
            val selectableItems = oldOpenPositionData.openPositionItems
            selectableItems.forEach { item ->
                val matchedItem = this.openPositionItems.find { it.position == item.position }
                matchedItem?.isChecked = item.isChecked
            }
        }
    }
}
