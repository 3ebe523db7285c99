/*
 * Defines the contract for streaming calls to the save aggregator over gRPC: the caller passes a
 * stub method and a request, and gets back a stream whose values are wrapped in Resource states.
 */
package com.pelvonex.save.data.service

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpcKt.SaveAggregatorServiceCoroutineStub

interface ISaveServiceProvider : IFlowGrpcServiceProvider<SaveAggregatorServiceCoroutineStub> {

    /**
     * Defaults run the call on IpaxExecutor.Default with no extra log fields, and the
     * implementation decides which Resource states come before and after the values.
     */
    fun <RequestModel : Any, ResponseModel> withAuthorizedStreamServiceWithResource(
            method: SaveAggregatorServiceCoroutineStub.(RequestModel) -> Flow<ResponseModel>,
            requestModel: RequestModel,
            executor: IpaxExecutor = IpaxExecutor.Default,
            logAdditions: Map<String, Any?>? = null
    ): Flow<Resource<ResponseModel>>
}
