/*
 * Implements IPendingOrdersUseCase on top of the pending-orders repository. Most read methods
 * return repository streams unchanged. The logic lives in selecting orders for trading operations,
 * cancelling by id, and gating modifications. The modify and delete checks come from the
 * take-profit and stop-loss availability use cases. Modifying a market order on an STC_CFD asset
 * class opens a dialog through the dialog event bus, and the caller's action is not run.
 */
package com.pelvonex.xmobile2.domain.usecase.pendingorders

import com.pelvonex.accountDialogs.ui.acceptedstccfd.AcceptedStcCfdModifyDialog
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.utils.data.repo.ObservableCache
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.GetPendingOperationsArgsForTradeTransactionTypes
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PendingOrdersUseCase @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val pendingOrdersRepository: IPendingOrdersRepository,
    private val tradingOperationsUseCase: ITradingOperationsUseCase,
    private val ordersUseCase: IOrdersUseCase,
    private val dialogEventBus: Store<DialogType>,
    private val stopLossAvailabilityUseCase: IStopLossAvailabilityUseCase,
    private val takeProfitAvailabilityUseCase: ITakeProfitAvailabilityUseCase,
    private val getPendingOperationsArgsForTradeTransactionTypes: GetPendingOperationsArgsForTradeTransactionTypes,
) :
    ObservableCache(logger = logger),
    IPendingOrdersUseCase {

    override fun observeOrderById(orderId: Int) = pendingOrdersRepository.getPendingOrderByNumber(orderId)

    /**
     * Modifiability follows take-profit availability for the instrument, and whether the trade
     * type is a market one is passed along.
     */
    override fun isModifiable(instrument: Instrument, tradeType: TradeTransactionType): Boolean {
        return takeProfitAvailabilityUseCase.isTakeProfitAvailableFor(instrument, tradeType.isMarket)
    }

    override fun observePendingOrdersForInstrument(instrumentId: String): Observable<List<PendingOrder>> {
        return pendingOrdersRepository.getPendingOrdersByInstrument(instrumentId)
    }

    override fun observePendingOrders(ordersIds: List<Int>): Observable<List<PendingOrder>> {
        return pendingOrdersRepository.getPendingOrdersByIds(ordersIds)
    }

    override fun observeAllPendingOrders(): Observable<List<PendingOrder>> {
        return pendingOrdersRepository.getPendingOrders()
    }

    /**
     * Deletability follows stop-loss availability for the instrument.
     */
    override fun isDeletable(instrument: Instrument, tradeType: TradeTransactionType): Boolean {
        return stopLossAvailabilityUseCase.isStopLossAvailableFor(instrument, tradeType.isMarket)
    }

    /**
     * Each new emission of instrument orders restarts the stream. switchMap drops the previous
     * trading-operations subscription, so only operations for the latest selection are emitted. An
     * empty selection passes an empty trade-type list to toPendingArgs.
     */
    override fun observeSelectedOrders(
        instrumentId: String,
        selectedOrdersIds: List<Int?>,
    ) = pendingOrdersRepository
        .getPendingOrdersByInstrument(instrumentId)
        .map { orders ->
            orders.filter { order ->
                order.order in selectedOrdersIds
            }
        }
        .switchMap { selectedOrders ->
            tradingOperationsUseCase.observeTradingOperations(
                instrumentId,
                getPendingOperationsArgsForTradeTransactionTypes.toPendingArgs(selectedOrders.map { order -> order.tradeType })
            )
        }

    /**
     * Both branches are lazy: nothing happens until the Completable is subscribed to. An exception
     * thrown by modifyAction becomes an error of the Completable.
     */
    override fun runModifyAction(
        tradeType: TradeTransactionType,
        assetClass: AssetClass,
        modifyAction: () -> Unit,
    ): Completable =
        if (isStcCfdMarketOrder(tradeType, assetClass)) Completable.fromCallable(
            ::openStcCfdModifyDialog
        ) else Completable.fromCallable { runAction(modifyAction) }

    /**
     * A single snapshot of all pending orders is taken. Ids with no matching orderId are skipped
     * silently, so cancelPendingOrders may get an empty list. If the repository completes without
     * emitting, firstOrError fails with NoSuchElementException.
     */
    override fun cancelPendingOrdersByIds(ordersIds: List<Long>): Completable {
        return pendingOrdersRepository.getPendingOrders()
            .firstOrError()
            .map { pendingOrders ->
                pendingOrders.filter { o -> o.orderId in ordersIds }
            }
            .flatMapCompletable { orders -> ordersUseCase.cancelPendingOrders(orders) }
    }

    /**
     * Int ids are widened to Long because the repository looks orders up by Long id.
     */
    override fun observeOrdersByIds(ordersIds: List<Int>): Observable<List<PendingOrder>> {
        return pendingOrdersRepository.getPendingOrdersForIds(ordersIds.map { it.toLong() })
    }

    override fun observeOrderDetails(orderId: Int) = pendingOrdersRepository.getPendingOrdersByType(orderId)

    /**
     * Only trade types that are not market ones count as supported.
     */
    override fun isTradeTypeSupported(tradeType: TradeTransactionType) = !tradeType.isMarket

    override fun observeOrderByLongId(orderId: Long): Observable<PendingOrder> {
        return pendingOrdersRepository.getPendingOrder(orderId)
    }

    private fun openStcCfdModifyDialog() {
        dialogEventBus.accept(AcceptedStcCfdModifyDialog())
    }

    /**
     * Both conditions must hold. A market order on any other asset class, or a non-market STC_CFD
     * order, runs the action normally.
     */
    private fun isStcCfdMarketOrder(
        tradeType: TradeTransactionType,
        assetClass: AssetClass,
    ) = assetClass == AssetClass.STC_CFD && tradeType.isMarket

    private fun runAction(action: () -> Unit) {
        action.invoke()
    }
}
