/*
 * Declares a contract for deleting a set of orders through an IpaxExecutor, reported as a
 * Completable.
 */
package com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands

import com.pelvonex.backend.ipax.IpaxExecutor
import io.reactivex.rxjava3.core.Completable

public interface IDeleteOrders {
    public fun deleteOrders(orderIds: Set<Long>, ipaxExecutor: IpaxExecutor): Completable
}
