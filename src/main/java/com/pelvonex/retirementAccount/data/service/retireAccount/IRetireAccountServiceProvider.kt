/*
 * Contract for running one unary call on the retire-account gRPC coroutine stub, built on the flow
 * provider interface for that stub.
 */
package com.pelvonex.retirementAccount.data.service.retireAccount

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import com.pelvonex.backend.ipax.service.flow.LogKey
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

interface IRetireAccountServiceProvider :
    IFlowGrpcServiceProvider<RetireAccountServiceCoroutineStub> {

    /**
     * The method runs with the stub as receiver, and logAdditionsFactory turns the request into
     * extra log entries.
     */
    suspend fun <RequestModel : Any, ResponseModel> executeRequest(
        method: suspend RetireAccountServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditionsFactory: (RequestModel) -> Map<LogKey, Any?>
    ): ResponseModel
}
