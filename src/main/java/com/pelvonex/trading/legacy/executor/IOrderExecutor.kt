/*
 * Declares one operation for each trade command: opening an order, closing a cash position or a
 * position, and deleting or modifying a pending order or a position. Each returns a Completable,
 * so a caller learns only whether the request succeeded or failed.
 */
package com.pelvonex.trading.legacy.executor

import com.pelvonex.trading.legacy.commands.CloseCashPosition
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.trading.legacy.commands.PositionModification

import io.reactivex.rxjava3.core.Completable

interface IOrderExecutor {

    fun openOrder(newOrder: NewOrder): Completable

    fun closeCashPosition(cashPosition: CloseCashPosition): Completable

    fun closePosition(closePosition: ClosePosition): Completable

    fun deletePendingOrder(deletion: PendingDeletion): Completable

    fun modifyPendingOrder(modification: PendingModification): Completable

    fun modifyPosition(modification: PositionModification): Completable

}
