/*
 * Declares RxJava ways to call gRPC stub methods with authorization: one for streams returning
 * Flowable and one for unary calls returning Single.
 */
package com.pelvonex.backend.ipax.service.rxjava

import com.pelvonex.backend.ipax.IpaxExecutor
import io.grpc.stub.AbstractStub
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface IRxJavaGrpcServiceProvider<T : AbstractStub<T>> {
    fun <RequestModel : Any, ResponseModel : Any> withAuthorizedStreamService(
        method: T.(requestModel: RequestModel) -> Flowable<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<String, Any?>? = null,
    ): Flowable<ResponseModel>

    /**
     * Unlike the flow provider, these log additions use String keys rather than LogKey, and
     * callers can choose an executor.
     */
    fun <RequestModel : Any, ResponseModel : Any> withAuthorizedUnaryService(
        method: T.(requestModel: RequestModel) -> Single<ResponseModel>,
        requestModel: RequestModel,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<String, Any?>? = null
    ): Single<ResponseModel>
}
