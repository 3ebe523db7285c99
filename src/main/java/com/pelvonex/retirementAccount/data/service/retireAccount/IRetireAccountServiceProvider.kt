package com.pelvonex.retirementAccount.data.service.retireAccount

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

interface IRetireAccountServiceProvider :
    IFlowGrpcServiceProvider<RetireAccountServiceCoroutineStub> {

    /**
     * logAdditionsFactory receives the same requestModel, so extra log fields can be built from
     * the request being sent.
     */
    suspend fun executeRequest(
        method: suspend RetireAccountServiceCoroutineStub.(request: Any?) -> Any?,
        requestModel: Any?,
        executor: IpaxExecutor,
        logAdditionsFactory: (Any?) -> Map<*, *>
    ): Any?
}
