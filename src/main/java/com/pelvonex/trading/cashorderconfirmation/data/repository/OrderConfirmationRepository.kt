/*
 * Adapts the delete-orders confirmation stream from OrderConfirmationDataProvider into DeleteModel
 * values, passing the order ids and executor through unchanged.
 */
package com.pelvonex.trading.cashorderconfirmation.data.repository

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cashorderconfirmation.data.mapper.DeleteConfirmationMapper
import com.pelvonex.trading.cashorderconfirmation.data.provider.OrderConfirmationDataProvider
import com.pelvonex.trading.cashorderconfirmation.domain.model.DeleteModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderConfirmationRepository @Inject constructor(
    private val orderConfirmationDataProvider: OrderConfirmationDataProvider,
    private val deleteConfirmationMapper: DeleteConfirmationMapper,
) {
    /**
     * Responses are mapped one at a time, in the order they are emitted; an exception from
     * mapResponse ends the flow and reaches the collector.
     */
    fun subscribeDeleteOrdersConfirmation(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor,
    ): Flow<DeleteModel> =
        orderConfirmationDataProvider.subscribeDeleteOrdersConfirmation(ordersIds, ipaxExecutor)
            .map { response -> deleteConfirmationMapper.mapResponse(response) }
}
