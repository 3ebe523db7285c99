/*
 * Turns trading requests into calls on an orders service, running the order-changing ones through
 * an account-status wrapper. Closing positions loads the positions by id, splits them into cash
 * and non-cash, and groups each set by instrument. For each group it pairs the first instrument
 * value with the first requested-volumes list, then sends a single close call. Cash groups send
 * one command with a combined volume, while non-cash groups send one command per position. All
 * group completables are merged and run concurrently, so the first error ends the whole close.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.IWrapActionForAccountStatus
import com.pelvonex.trading.legacy.cashmarket.isCashPosition
import com.pelvonex.trading.legacy.commands.CloseCashPosition
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.trading.legacy.data.VolumeToClose
import com.pelvonex.trading.legacy.service.IOrdersService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

class OrdersUseCase @Inject constructor(
    private val ordersService: IOrdersService,
    private val wrapActionForAccountStatus: IWrapActionForAccountStatus,
    private val instrumentRepository: IInstrumentRepository,
    private val openPositionsRepository: IOpenPositionsRepository
) : IOrdersUseCase {

    /**
     * Sums the volumes the user requested for positions in this group, ignoring requests for other
     * ids; with no matching request it falls back to the group's full volume. Example: positions
     * A=2 and B=3 with requests {A:1, C:5} gives 1, while requests {C:5} or none give 5. Requests
     * that add up to exactly zero also fall back to 5.
     */
    private fun calculateCashVolumeToClose(
        cashOpenPositionsForOneInstrumentId: List<OpenPosition>,
        requestedVolumesToClose: List<VolumeToClose>
    ): BigDecimal {
        // Set of the group's ids, so each request can be matched to the group with a hash lookup.
        val openPositionsIds = cashOpenPositionsForOneInstrumentId.map { it.id }.toHashSet()
        var openPositionsVolumesSum = BigDecimal.ZERO
        cashOpenPositionsForOneInstrumentId.asReversed().forEach {
            openPositionsVolumesSum += it.volume
        }
        var volumeToCloseToBackend = BigDecimal.ZERO
        requestedVolumesToClose
            .filter { openPositionsIds.contains(it.positionId) }
            .asReversed()
            .forEach {
                volumeToCloseToBackend += it.volume
            }

        // if user didn't select volume we assume he wants to close the whole cash position
        return if (volumeToCloseToBackend.isZero()) {
            openPositionsVolumesSum
        } else {
            volumeToCloseToBackend
        }
    }

    /**
     * combineLatest waits until both the instrument and the volumes source have emitted, and
     * firstOrError keeps only that first pair. If either source completes without emitting, this
     * group's close fails.
     */
    private fun closeCashPositions(
        cashOpenPositions: List<OpenPosition>,
        requestedVolumesToCloseObservable: Observable<List<VolumeToClose>>
    ): Completable =
        cashOpenPositions.groupBy { it.instrumentId }.map { cashOpenPositionsForOneInstrumentId ->
            Observables.combineLatest(
                instrumentRepository.observeInstrument(cashOpenPositionsForOneInstrumentId.key),
                requestedVolumesToCloseObservable
            ).firstOrError().flatMapCompletable { (instrument, requestedVolumesToClose) ->
                val volumeToClose = calculateCashVolumeToClose(
                    cashOpenPositionsForOneInstrumentId.value,
                    requestedVolumesToClose
                )

                // One command covers every cash position of the instrument, carrying the single
                // volume computed above.
                ordersService.closeCashPosition(
                    CloseCashPosition.fromOpenPositions(
                        cashOpenPositionsForOneInstrumentId.value,
                        instrument,
                        volumeToClose
                    )
                )
            }
        }.let { Completable.merge(it) }

    /**
     * Follows the same per-instrument flow as the cash path, but builds one command per position
     * inside a single closePositions call.
     */
    private fun closeNonCashPositions(
        nonCashOpenPositions: List<OpenPosition>,
        volumesToCloseObservable: Observable<List<VolumeToClose>>
    ): Completable =
        nonCashOpenPositions.groupBy { it.instrumentId }.map { instrumentForPositions ->
            Observables.combineLatest(
                instrumentRepository.observeInstrument(instrumentForPositions.key),
                volumesToCloseObservable
            ).firstOrError().flatMapCompletable { (instrument, volumesToClose) ->
                ordersService.closePositions(
                    instrumentForPositions.value.map {
                        // The volume is the first request whose positionId matches this position,
                        // or null when nothing was requested for it.
                        ClosePosition.fromOpenPosition(
                            it,
                            instrument,
                            volumesToClose.find { volumeToClose -> volumeToClose.positionId == it.id }?.volume
                        )
                    }
                )
            }
        }.let { Completable.merge(it) }

    /**
     * The action is passed as a lambda, so the wrapper decides when the service call is built and
     * subscribed.
     */
    private fun wrapInAccountStatus(action: () -> Completable): Completable =
        wrapActionForAccountStatus.wrapAction(action)

    override fun modifyPendingOrder(pendingModification: PendingModification): Completable =
        wrapInAccountStatus {
            ordersService.modifyPendingOrder(pendingModification)
        }

    override fun placeNewOrder(newOrder: NewOrder): Completable =
        wrapInAccountStatus {
            ordersService.placeOrder(newOrder)
        }

    override fun modifyOpenPositions(modifications: List<PositionModification>): Completable =
        wrapInAccountStatus {
            ordersService.modifyPositions(modifications)
        }

    override fun cancelPendingOrders(pendingOrders: List<PendingOrder>): Completable =
        wrapInAccountStatus {
            // The list must not be empty, because indexing the first element throws otherwise.
            // Every order is converted with the first order's instrument.
            instrumentRepository.observeInstrument(pendingOrders[0].instrumentId)
                .firstOrError()
                .map { instrument ->
                    pendingOrders.map { PendingDeletion.fromPendingOrder(it, instrument) }
                }.flatMapCompletable {
                    ordersService.deletePendingOrders(it)
                }
        }

    /**
     * Not wrapped in the account-status check; it passes the service stream straight through.
     */
    override fun observeOrdersForInstrument(instrumentId: String): Observable<Boolean> =
        ordersService.hasConfirmTransactions(instrumentId)

    override fun closeOpenPositions(
        openPositionsIds: List<String>,
        requestedVolumesToCloseObservable: Observable<List<VolumeToClose>>
    ): Completable =
        wrapInAccountStatus {
            // firstOrError uses the repository's current snapshot of the positions, so later
            // updates do not trigger further closes.
            openPositionsRepository.getPositionsByOrderIds(openPositionsIds).firstOrError()
                .flatMapCompletable { openPositions ->
                    val cashPositions = openPositions.filter { it.isCashPosition() }
                    val nonCashPositions = openPositions.filterNot { it.isCashPosition() }

                    // While closing 0 is possible to have only cashPositions for closing or only nonCashPositions
                    // so we have to check if there are positions to close
                    val closeCashPositionsCompletable: Completable =
                        if (cashPositions.isEmpty()) {
                            Completable.complete()
                        } else {
                            closeCashPositions(cashPositions, requestedVolumesToCloseObservable)
                        }
                    val closeNonCashPositionsCompletable: Completable =
                        if (nonCashPositions.isEmpty()) {
                            Completable.complete()
                        } else {
                            closeNonCashPositions(nonCashPositions, requestedVolumesToCloseObservable)
                        }

                    // Completes only after both halves complete, and either half failing fails the
                    // whole close.
                    Completable.mergeArray(
                        closeCashPositionsCompletable,
                        closeNonCashPositionsCompletable
                    )
                }
        }

    /**
     * Resolves the numeric id through the instrument repository, then feeds the result into the
     * same confirm-transactions query used by observeOrdersForInstrument.
     */
    override fun observeOrdersForInstrumentId(instrumentId: Int): Observable<Boolean> =
        instrumentRepository.getInstrument(instrumentId)
            .flatMapObservable { legacyId ->
                ordersService.hasConfirmTransactions(legacyId)
            }
}
