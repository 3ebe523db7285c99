/*
 * Declares deletion of CFD orders by a set of ids, finishing asynchronously.
 */
package com.pelvonex.trading.cfd

import io.reactivex.rxjava3.core.Completable

interface IManageCfdOrderUseCase {
	fun deleteOrders(ordersIds: Set<Long>): Completable
}
