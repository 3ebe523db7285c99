/*
 * Turns the live stream of pending orders into a list of instrument headers and keeps which
 * instrument is expanded, which is checked and which orders are selected. Orders from the
 * pending-orders use case become items, are grouped by instrument id and joined with the
 * instruments fetched for those ids. The result is combined with three state stores, and every
 * emission rebuilds the headers, sorted by instrument name, then posts them to the LiveData. UI
 * callbacks only write to the stores, so every toggle or selection re-runs that combine. The
 * subscription is started once, from init.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.utils.extensions.combineLatestQuadruple
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.utils.store.Store
import com.pelvonex.utils.store.update
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.GetPendingOperationsArgsForTradeTransactionTypes
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItemFactory
import com.pelvonex.xmobile2.ui.wallet.MapToClosedMarketBarText
import com.pelvonex.xmobile2.ui.wallet.WalletFragmentDirections
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

@HiltViewModel
class PendingOrdersViewModel @Inject constructor(
  application: XMobileApplication,
  schedulersFacade: ISchedulersFacade,
  logger: ILogger,
  private val pendingOrdersUseCase: IPendingOrdersUseCase,
  private val instrumentsRepository: IInstrumentRepository,
  private val tradingOperationsUseCase: ITradingOperationsUseCase,
  private val dialogEventBus: Store<DialogType>,
  private val pendingOrderAnalytics: IPortfolioPendingOrderAnalytics,
  private val pendingOrderItemFactory: PendingOrderItemFactory,
  private val sessionTypeUseCase: ISessionTypeUseCase,
  private val mapToClosedMarketBarText: MapToClosedMarketBarText,
  private val getPendingOperationsArgsForTradeTransactionTypes: GetPendingOperationsArgsForTradeTransactionTypes,
  private val orderAnalytics: IOrderAnalytics,
  private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
  private val ordersUseCase: IOrdersUseCase,
  private val deleteOrdersByInstrumentId: DeleteOrdersByInstrumentId,
) :
  BaseViewModel(application, schedulersFacade, logger), IPendingOrdersViewModel {

  override val emptyState = MutableLiveData<Boolean>()
  override val emptyViewSettings = MutableLiveData<EmptyViewSettings>()
  override val items = MutableLiveData<List<InstrumentHeaderPending>>()

  /**
   * Holds at most one instrument, and Optional.empty means none is expanded. Seeding it with an
   * empty value starts the screen with every header collapsed.
   */
  private val expandedInstrumentStore = BehaviorStore.createDefault(Optional.empty<Instrument>(), schedulersFacade.getMainScheduler())
  private val checkedInstrumentStore = BehaviorStore.createDefault(Optional.empty<Instrument>(), schedulersFacade.getMainScheduler())
  /**
   * Selected rows. buildInstrumentHeader matches them to rows by their order value, not by object
   * identity.
   */
  private val selectedOrdersStore = BehaviorStore.createDefault(emptyList<PendingOrderItem>(), schedulersFacade.getMainScheduler())

  /**
   * The getter builds a new lambda on each access. The click is tracked in analytics before the
   * navigation event is posted.
   */
  override val onOrderRowClick: (PendingOrderItem) -> Unit
    get() = {
      with(pendingOrderAnalytics) {
        trackOpenPendingOrderDetails(it.instrumentId)
      }

      navigationEvent.postValue(WalletFragmentDirections.toPortfolioToPendingOrderDetails(it.instrumentId, it.order))
    }

  /**
   * Only the first selected item is modified. An empty list logs a warning and stops. The
   * navigation to the details screen is handed to runModifyAction as its callback and is not
   * called directly.
   */
  override val onModifyClick: (List<PendingOrderItem>, AssetClass) -> Unit
    get() = modifyPendingOrder@{ selectedItems, assetClass ->
      val selectedItem = selectedItems.firstOrNull() ?: run {
        logger.logWarningException(NullPointerException("No selected items to modify"))
        return@modifyPendingOrder
      }
      pendingOrdersUseCase
        .runModifyAction(selectedItem.tradeType, assetClass) {
          navigationEvent.postValue(
            WalletFragmentDirections.toPortfolioToPendingOrderDetails(
              selectedItem.instrumentId,
              selectedItem.order,
            ),
          )
        }
        .subscribeAndObserveOnBackground() {}
    }

  /**
   * The instrument id and the analytics category come from the first selected item, while every
   * selected order id is sent for deletion. mergeArrayDelayError lets both completables run even
   * if one fails, and the error is reported once both have finished.
   */
  override val onDeleteClick: (List<PendingOrderItem>) -> Unit
    get() = clickDelete@{ selectedItems ->
      val firstHeader = selectedItems.firstOrNull() ?: run {
        logger.logWarningException(NoSuchElementException("No items were selected"))
        return@clickDelete
      }
      val instrumentId = firstHeader.instrumentId ?: run {
        logger.logWarningException(NoSuchElementException("No items were selected"))
        return@clickDelete
      }

      val deleteCompletable = deleteOrdersByInstrumentId.deleteOrders(instrumentId, selectedItems.map { it.orderId }.toSet())
      val deleteOrdersCompletable = deleteOrders(instrumentId, selectedItems.firstOrNull()?.category)

      Completable.mergeArrayDelayError(deleteCompletable, deleteOrdersCompletable).subscribeAndObserveOnBackground()
    }

  /**
   * An unchecked row is added, and in single-select mode the list is cleared first, so at most one
   * row stays selected. A row that is already checked is removed. isChecked here is the flag
   * written by updateOrderCheckedState during the last rebuild.
   */
  override fun selectOrder(selectedOrder: PendingOrderItem, isSingleSelectType: Boolean) {
    selectedOrdersStore.update { it.run {
      when (selectedOrder.isChecked) {
        false -> {
          if (isSingleSelectType) {
            clear()
            add(selectedOrder)
          } else {
            add(selectedOrder)
          }
        }

        true -> {
          remove(selectedOrder)
        }
      }
    } }
  }

  /**
   * Collapsing resets all three stores. Expanding makes this header the only expanded one and
   * clears the check and the selection, so a selection never spans two instruments.
   */
  override fun onHeaderToggled(header: InstrumentHeaderPending) {
    when (header.isExpanded) {
      true -> {
        clearExpandedInstrument()
        clearCheckedInstrument()
        clearSelectedOrders()
      }

      false -> {
        expandedInstrumentStore.accept(Optional.of(header.instrument))
        clearCheckedInstrument()
        clearSelectedOrders()
      }
    }
  }

  /**
   * Checking a header also expands it and replaces the selection with all of its rows. Unchecking
   * clears the check and the selection but leaves the header expanded.
   */
  override fun onHeaderSelected(selectedHeader: InstrumentHeaderPending) {
    when (selectedHeader.isChecked) {
      false -> {
        checkedInstrumentStore.accept(Optional.of(selectedHeader.instrument))
        expandedInstrumentStore.accept(Optional.of(selectedHeader.instrument))
        selectedOrdersStore.update {
          it.clear()
          it.addAll(selectedHeader.pendingOrderItems)
        }
      }

      true -> {
        clearCheckedInstrument()
        clearSelectedOrders()
      }
    }
  }

  /**
   * all returns true for an empty list, so a section with no rows counts as fully checked.
   */
  private fun allOrdersChecked(items: List<PendingOrderItem>, checkedOrdersIds: List<Int>) =
    items.all {
      it.order in checkedOrdersIds
    }

  private fun clearCheckedInstrument() {
    checkedInstrumentStore.accept(Optional.empty())
  }

  private fun clearSelectedOrders() {
    selectedOrdersStore.accept(emptyList())
  }

  private fun clearExpandedInstrument() {
    expandedInstrumentStore.accept(Optional.empty())
  }

  /**
   * Sections are looked up by instrument.code, so the grouping key instrumentId must equal that
   * code. An instrument with no matching group is dropped by mapNotNull.
   */
  private fun createInstrumentSections(
    instruments: List<Instrument>,
    groupedById: Map<String, List<PendingOrderItem>>,
  ): List<InstrumentSectionPending> =
    instruments.mapNotNull { instrument ->
      createInstrumentSection(instrument, groupedById[instrument.code])
    }

  private fun createInstrumentSection(
    instrument: Instrument,
    pendingOrderItems: List<PendingOrderItem>?,
  ): InstrumentSectionPending? {
    // A null group yields null. Otherwise the rows are sorted by ascending order number.
    return pendingOrderItems?.let {
      InstrumentSectionPending(
        instrument = instrument,
        pendingOrderItems = pendingOrderItems.sortedBy { pendingOrderItem -> pendingOrderItem.order },
      )
    }
  }

  /**
   * switchMap drops the previous instrument lookup whenever a new set of pending orders arrives,
   * so stale instruments are never paired with newer groups. includeCloseOnly = true is passed to
   * the instrument lookup.
   */
  private fun observeGroupedPendingOrders(): Observable<List<InstrumentSectionPending>> =
    pendingOrdersUseCase.observeAllPendingOrders().map { pendingOrders ->
      pendingOrders.map(pendingOrderItemFactory::create).groupBy(PendingOrderItem::instrumentId)
    }.switchMap { groupedById ->
      instrumentsRepository.getInstrumentsByIds(groupedById.keys.toList(), includeCloseOnly = true).map {
        createInstrumentSections(it, groupedById)
      }
    }

  private fun buildInstrumentHeader(
    section: InstrumentSectionPending,
    expandedInstrument: Instrument?,
    checkedInstrument: Instrument?,
    checkedOrders: List<PendingOrderItem>,
  ): InstrumentHeaderPending {
    // Instruments are compared by code, so a fresh Instrument object from the repository still
    // matches the one stored when the header was tapped.
    val expanded = expandedInstrument?.code == section.instrument.code
    val checked = checkedInstrument?.code == section.instrument.code
    val checkedOrdersIds = checkedOrders.map(PendingOrderItem::order)

    // Arguments are positional, and expanded is passed twice. The fourth value is true when
    // another instrument is expanded. For example, with B expanded, section A gets expanded =
    // false and that flag = true. The trading operations are derived from the trade types of the
    // selected rows only.
    return InstrumentHeaderPending(
      expanded,
      computeHeaderChecked(expanded, checked, allOrdersChecked(section.pendingOrderItems, checkedOrdersIds)),
      expanded,
      !expanded && expandedInstrument != null,
      section.instrument,
      section.pendingOrderItems.any { it.tradeType.isMarket },
      section.pendingOrderItems.updateOrderCheckedState(checkedOrdersIds),
      mapToClosedMarketBarText(section.instrument.sessionTypes.sessionType),
      tradingOperationsUseCase.getTradingOperations(
        instrument = section.instrument,
        operationsArgs = getPendingOperationsArgsForTradeTransactionTypes.toPendingArgs(checkedOrders.map(PendingOrderItem::tradeType)),
      ),
      !sessionTypeUseCase.isTradingSession(section.instrument.sessionTypes.sessionType),
    )
  }

  /**
   * Because of the "|| allOrderItemsChecked" term, the result equals expanded &&
   * allOrderItemsChecked. For example, expanded = true, checked = false and all rows checked gives
   * true.
   */
  private fun computeHeaderChecked(expanded: Boolean, checked: Boolean, allOrderItemsChecked: Boolean) =
    expanded && (checked && allOrderItemsChecked || allOrderItemsChecked)

  /**
   * The combine emits each time any of the four sources changes, once all four have produced a
   * value. An empty header list sets emptyState to true.
   */
  private fun subscribeToPendingOrders() {
    Observables.combineLatestQuadruple(
      observeGroupedPendingOrders(),
      expandedInstrumentStore,
      checkedInstrumentStore,
      selectedOrdersStore,
    ).map { (sections, expandedInstrument, checkedInstrument, checkedOrders) ->
      sections
        .sortedBy { it.instrument.name }
        .map { section ->
          buildInstrumentHeader(
            section = section,
            expandedInstrument = expandedInstrument.getOrNull(),
            checkedInstrument = checkedInstrument.getOrNull(),
            checkedOrders = checkedOrders,
          )
        }
    }.subscribeOnBackground(
      onNext = {
        items.postValue(it)
        emptyState.postValue(it.isEmpty())
      },
    )
  }

  /**
   * Takes only the first value emitted for the instrument, then completes without passing it on.
   * The interceptor source is set on subscription, so it is already in place when trackOrderDelete
   * runs.
   */
  private fun deleteOrders(instrumentId: String, category: String?): Completable =
    ordersUseCase
      .observeOrdersForInstrument(instrumentId)
      .firstOrError()
      .doOnSuccess {
        // The delete is tracked only when the emitted Boolean is false.
        if (it.not()) {
          orderAnalytics.trackOrderDelete(
            instrumentId = instrumentId,
            category = category,
          )
        }
      }
      .ignoreElement()
      .doOnSubscribe { closeDeleteEventInterceptor.setSource(Param.Source.PendingOrders) }


  /**
   * Mutates the rows in place and returns the same list. The shared row objects therefore carry
   * the latest selection, which selectOrder later reads through isChecked.
   */
  private fun List<PendingOrderItem>.updateOrderCheckedState(checkedOrdersIds: List<Int>): List<PendingOrderItem> {
    return apply {
      forEach {
        it.isChecked = it.order in checkedOrdersIds
      }
    }
  }

  /**
   * The empty-view settings and emptyState = false are posted before the subscription starts, so
   * the empty view is not shown until the first emission.
   */
  init {
    emptyViewSettings.postValue(EmptyViewSettings(com.pelvonex.xui.R.drawable.x, com.pelvonex.localizations.R.string.B8))
    emptyState.postValue(false)
    subscribeToPendingOrders()
  }
}
