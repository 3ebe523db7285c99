package com.pelvonex.trading.legacy.service

import com.pelvonex.trading.legacy.commands.CloseCashPosition
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Each command returns a Completable, which carries no result value and reports only completion or
 * an error.
 */
interface IOrdersService {
    /**
     * Creates new order
     * @param newOrder NewOrder model
     */
    fun placeOrder(newOrder: NewOrder): Completable

    /**
     * Modifies pending order
     * @param pendingModification PendingModification model
     */
    fun modifyPendingOrder(pendingModification: PendingModification): Completable

    /**
     * Deletes pending orders
     * @param pendingDeletionList DeletePendingData models
     */
    fun deletePendingOrders(pendingDeletionList: List<PendingDeletion>): Completable

    /**
     * Closes open positions
     * @param positions ClosePositionData models
     */
    fun closePositions(positions: List<ClosePosition>): Completable

    /**
     * Modifies open positions
     * @param positionsModifications SLTPModification models
     */
    fun modifyPositions(positionsModifications: List<PositionModification>): Completable

    /**
     * Closes cash position
     * @param cashPosition CloseCashPosition model
     */
    fun closeCashPosition(cashPosition: CloseCashPosition): Completable

    /**
     * Whether orders on the instrument are confirmed before they are sent (DMA instruments, or the user setting).
     */
    fun hasConfirmTransactions(instrumentId: String): Observable<Boolean>
}
