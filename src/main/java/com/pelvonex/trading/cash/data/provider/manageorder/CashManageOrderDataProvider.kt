/*
 * Deletes a set of orders in one authorized unary call. The ids are turned into a delete request
 * and sent on the given executor, and MapToDeleteOrdersResponse converts the reply into a domain
 * DeleteOrdersResponse. Logging is attached around the returned Single.
 */
package com.pelvonex.trading.cash.data.provider.manageorder

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.logger.CashTradingLogger
import com.pelvonex.trading.cash.data.service.ICashTradingServiceProvider
import com.pelvonex.trading.cash.data.service.request.ICashTradingRequestFactory
import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import io.reactivex.rxjava3.core.Single
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrdersRequest

class CashManageOrderDataProvider @Inject constructor(
    private val serviceProvider: ICashTradingServiceProvider,
    private val requestFactory: ICashTradingRequestFactory,
    private val mapToDeleteOrdersResponse: MapToDeleteOrdersResponse,
    private val logger: CashTradingLogger
) : ICashManageOrderDataProvider {

    /**
     * The request is created as soon as this method is called, but the call runs only on
     * subscription. The id set is logged at subscribe time, and the mapped response with its
     * per-order results is logged only on success. A failure in the call or the mapping reaches
     * subscribers as an error without a response log.
     */
    override fun deleteOrders(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor
    ): Single<DeleteOrdersResponse> =
        serviceProvider.withAuthorizedUnaryService(
            { deleteRequest: DeleteOrdersRequest -> deleteOrders(deleteRequest) },
            requestFactory.createDeleteOrdersRequest(ordersIds),
            ipaxExecutor
        ).map {
            mapToDeleteOrdersResponse.mapDeleteOrdersResponse(it)
        }.doOnSubscribe {
            logger.logDeleteOrdersRequest(ordersIds)
        }.doOnSuccess {
            logger.logDeleteOrdersResponse(it)
        }

}
