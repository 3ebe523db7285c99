/*
 * Sends trading commands (opening, closing, modifying and deleting orders and positions) to an
 * order executor, and wraps each one in the same in-app message handling. Each public method
 * fetches in-app messages and calls the executor. It clears the messages when the call succeeds,
 * or shows an error message built from the command when it fails. The whole chain waits on the
 * connection state. Market orders and closes are priced from a VWAP stream first, and some
 * successful calls also record stop-loss or operation consent.
 */
package com.pelvonex.trading.legacy.service

import javax.inject.Inject
import com.pelvonex.architecture.ui.utils.exception.EtfsConsentRequiredException
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.IDetermineWhetherDMA
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.IVWAPUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.trading.legacy.IConsentUseCase
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.trading.legacy.commands.CloseCashPosition
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.trading.legacy.executor.IOrderExecutor
import com.pelvonex.trading.legacy.extensions.toErrorStatus
import com.pelvonex.trading.legacy.extensions.toInAppMessage
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Singleton

@Singleton
internal class OrdersService @Inject constructor(
    private val executor: IOrderExecutor,
    private val instrumentRepository: IInstrumentRepository,
    private val consentStore: Store<Any>,
    private val consentUseCase: IConsentUseCase,
    private val getUserSettingsUseCase: IGetUserSettingsUseCase,
    private val stringFormatter: IStringFormatter,
    private val ordersInternalInAppUseCase: IOrdersInternalInAppUseCase,
    private val vwapUseCase: IVWAPUseCase,
    private val xapi: IXAPI5,
    private val determineWhetherDMA: IDetermineWhetherDMA,
) : IOrdersService {

    /**
     * Wrapping the clear in fromAction delays it until the upstream completes. A direct call would
     * clear the messages when the chain is built, before the operation has run.
     */
    private fun Completable.andThenClearInAppMessages() =
        andThen(Completable.fromAction { ordersInternalInAppUseCase.clearInAppMessages() })

    /**
     * Cash closes always take the VWAP bid for the position's volume, whatever the side.
     * Single.defer delays creating the VWAP stream until subscription, and firstOrError fails if
     * that stream completes without emitting.
     */
    private fun supplyPrice(position: CloseCashPosition): Single<CloseCashPosition> {
        return Single.defer {
            vwapUseCase.create(position.instrumentId, position.volume).firstOrError().map { vwap ->
                position.copy(price = vwap.bidPrice)
            }
        }
    }

    // Market orders get the current VWAP price for their side; other orders keep their own price.
    private fun supplyPrice(newOrder: NewOrder): Single<NewOrder> {
        return Single.defer {
            if (newOrder.operationCode.isMarket) {
                vwapUseCase.create(newOrder.instrumentId, newOrder.lots).firstOrError().map { vwap ->
                    newOrder.openPrice = when (newOrder.operationCode.side) {
                        Side.BUY -> vwap.askPrice
                        Side.SELL -> vwap.bidPrice
                        else -> vwap.priceCenter
                    }
                    newOrder
                }
            } else {
                Single.fromCallable { newOrder }
            }
        }
    }

    /**
     * A close takes the opposite side to the open: a BUY position closes at the bid, a SELL at the
     * ask. flatMapSingle can emit in completion order, so the list may not match the input order.
     * An empty input gives an empty list, and the merge that follows completes at once.
     */
    private fun supplyPrices(positions: List<ClosePosition>): Single<List<ClosePosition>> {
        return Observable.fromIterable(positions).flatMapSingle { closePosition ->
            vwapUseCase.create(closePosition.instrumentId, closePosition.volume).firstOrError().map { vwap ->
                closePosition.copy(
                    price = when (closePosition.operationCode.side) {
                        Side.BUY -> vwap.bidPrice
                        Side.SELL -> vwap.askPrice
                        else -> vwap.priceCenter
                    }
                )
            }
        }.toList()
    }

    /**
     * The receiver chain is subscribed only after the first connection state arrives. When
     * connected, it runs as built. When not, only orElse runs and the command is never sent.
     */
    private fun Completable.checkConnectionAndExecute(
        orElse: Completable,
    ): Completable =
        xapi.observeConnectionState().firstOrError().flatMapCompletable { connected ->
            if (connected) {
                this
            } else {
                orElse
            }
        }

    /**
     * doOnError shows the message but does not swallow the error, so the subscriber still gets the
     * failure.
     */
    private fun deletePendingOrderCompletable(pendingDeletion: PendingDeletion) =
        executor.deletePendingOrder(pendingDeletion)
            .andThenClearInAppMessages()
            .doOnError { error ->
                ordersInternalInAppUseCase.showInAppMessage(
                    pendingDeletion.toErrorStatus(error, stringFormatter).toInAppMessage()
                )
            }

    /**
     * Stop-loss consent is recorded only after the modification succeeds, with a flag for whether
     * a stop loss was set. If the consent call fails, the error message is also shown.
     */
    private fun modifyPositionCompletable(positionModification: PositionModification) =
        executor.modifyPosition(positionModification)
            .andThenClearInAppMessages()
            .andThen(consentUseCase.acceptStopLossConsent(positionModification.stopLoss != null))
            .doOnError { error ->
                ordersInternalInAppUseCase.showInAppMessage(
                    positionModification.toErrorStatus(error, stringFormatter).toInAppMessage()
                )
            }

    /**
     * The modifications run at the same time. When one fails, it shows its message first, and then
     * the merge ends and disposes the rest.
     */
    private fun modifyPositionCompletables(positionsModifications: List<PositionModification>): Completable =
        Completable.merge(
            positionsModifications.map { modifyPositionCompletable(it) }
        )

    private fun closeCashPositionCompletable(position: CloseCashPosition) =
        executor.closeCashPosition(position)
            .andThenClearInAppMessages()
            .doOnError { error ->
                ordersInternalInAppUseCase.showInAppMessage(
                    position.toErrorStatus(error, stringFormatter).toInAppMessage()
                )
            }

    private fun closePositionCompletable(position: ClosePosition) =
        executor.closePosition(position)
            .andThenClearInAppMessages()
            .doOnError { error ->
                ordersInternalInAppUseCase.showInAppMessage(
                    position.toErrorStatus(error, stringFormatter).toInAppMessage()
                )
            }

    /**
     * Here the fetch finishes before pricing starts, because it is chained with andThen rather
     * than merged. If supplyPrices fails, no in-app message is shown, since doOnError is attached
     * only to each executor call.
     */
    override fun closePositions(positions: List<ClosePosition>): Completable =
        ordersInternalInAppUseCase.fetchInAppMessages().andThen(
            supplyPrices(positions).flatMapCompletable { positionsWithPrice ->
                Completable.merge(positionsWithPrice.map { closePositionCompletable(it) })
            }
        ).checkConnectionAndExecute(ordersInternalInAppUseCase.syncInAppMessages())

    override fun modifyPendingOrder(pendingModification: PendingModification): Completable {
        // The fetch runs alongside the modification. The clear and consent steps are chained only
        // onto the executor call, so they do not wait for the fetch.
        return Completable.mergeArray(
            ordersInternalInAppUseCase.fetchInAppMessages(),
            executor.modifyPendingOrder(pendingModification)
                .andThenClearInAppMessages()
                .andThen(consentUseCase.acceptStopLossConsent(pendingModification.stopLoss != null))
                .doOnError { error ->
                    ordersInternalInAppUseCase.showInAppMessage(
                        pendingModification.toErrorStatus(error, stringFormatter).toInAppMessage(),
                    )
                }
        ).checkConnectionAndExecute(ordersInternalInAppUseCase.syncInAppMessages())
    }

    override fun placeOrder(newOrder: NewOrder): Completable {
        // The clear and consent steps come after the merge, so they wait for both the fetch and
        // the order. The doOnError here also catches failures from pricing and from the fetch.
        return Completable.mergeArray(
            ordersInternalInAppUseCase.fetchInAppMessages(),
            supplyPrice(newOrder).flatMapCompletable { executor.openOrder(it) },
        )
            .andThenClearInAppMessages()
            .andThen(consentUseCase.acceptOperationConsent(newOrder.operationCode, newOrder.stopLoss != null))
            .doOnError { error ->
                if (error is XError.EtfsConsentRequiredException) {
                    // The ETFS consent error goes to consentStore as the UI exception type instead
                    // of being shown as an in-app message.
                    consentStore.accept(EtfsConsentRequiredException())
                } else {
                    ordersInternalInAppUseCase.showInAppMessage(
                        newOrder.toErrorStatus(error, stringFormatter).toInAppMessage(),
                    )
                }
            }
            .checkConnectionAndExecute(ordersInternalInAppUseCase.syncInAppMessages())
    }

    override fun modifyPositions(positionsModifications: List<PositionModification>): Completable {
        return Completable.mergeArray(
            ordersInternalInAppUseCase.fetchInAppMessages(),
            modifyPositionCompletables(positionsModifications),
        ).checkConnectionAndExecute(ordersInternalInAppUseCase.syncInAppMessages())
    }

    override fun deletePendingOrders(pendingDeletionList: List<PendingDeletion>): Completable {
        return Completable.mergeArray(
            ordersInternalInAppUseCase.fetchInAppMessages(),
            Completable.merge(pendingDeletionList.map { deletePendingOrderCompletable(it) }),
        ).checkConnectionAndExecute(ordersInternalInAppUseCase.syncInAppMessages())
    }

    /**
     * As in closePositions, a pricing failure shows no message, because
     * closeCashPositionCompletable is only reached with a priced position.
     */
    override fun closeCashPosition(cashPosition: CloseCashPosition): Completable =
        Completable.mergeArray(
            ordersInternalInAppUseCase.fetchInAppMessages(),
            supplyPrice(cashPosition).flatMapCompletable { positionWithPrice ->
                closeCashPositionCompletable(positionWithPrice)
            },
        ).checkConnectionAndExecute(ordersInternalInAppUseCase.syncInAppMessages())

    /**
     * combineLatest first emits once both the instrument and the setting have emitted, then again
     * on every change to either. distinctUntilChanged drops instrument updates that give the same
     * DMA answer. For example, a DMA instrument with the setting off still yields true.
     */
    override fun hasConfirmTransactions(instrumentId: String): Observable<Boolean> {
        return Observables.combineLatest(
            instrumentRepository.observeInstrument(instrumentId).map {
                determineWhetherDMA.isDma(it.assetClass)
            }.distinctUntilChanged(),
            getUserSettingsUseCase.observeConfirmTransactions(),
        ) { isDMA, hasDMASettingsEnabled ->
            isDMA || hasDMASettingsEnabled
        }
    }
}
