/*
 * Deletes the pending orders the user has checked, sending their ids to the CFD or cash order use
 * case according to the instrument type. The checked ids are collected only when the returned
 * Completable is subscribed, so nothing is read or deleted before subscription.
 */
package com.pelvonex.portfolio.pendingOrders.domain.usecase

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.InstrumentType
import com.pelvonex.trading.cash.IManageCashOrderUseCase
import com.pelvonex.trading.cfd.IManageCfdOrderUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteCheckedPendingOrders @Inject constructor(
    private val manageCfdOrderUseCase: IManageCfdOrderUseCase,
    private val manageCashOrderUseCase: IManageCashOrderUseCase,
) {

    private fun extractCheckedIds(pendingOrders: List<AggregatedItem>) =
        pendingOrders.filter { it.isChecked }.map { it.id }

    fun deleteCheckedOrders(
        pendingOrders: List<AggregatedItem>,
        instrumentType: InstrumentType,
        ipaxExecutor: IpaxExecutor,
    ): Completable =
        Single.fromCallable { extractCheckedIds(pendingOrders) }
            .flatMapCompletable { ids ->
                if (ids.isEmpty()) {
                    // With no checked items it completes at once and calls neither use case.
                    Completable.complete()
                } else {
                    when (instrumentType) {
                        InstrumentType.CFD -> manageCfdOrderUseCase.deleteOrders(ids.toSet())
                        // Only the cash path takes the executor; toSet collapses duplicates, so
                        // ids [7, 7, 9] become {7, 9}.
                        InstrumentType.CASH -> manageCashOrderUseCase.deleteOrders(ids.toSet(), ipaxExecutor)
                    }
                }
            }
}
