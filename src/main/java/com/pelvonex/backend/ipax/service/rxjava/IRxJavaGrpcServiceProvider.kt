package com.pelvonex.backend.ipax.service.rxjava

import com.pelvonex.backend.ipax.IpaxExecutor
import io.grpc.stub.AbstractStub
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Calls run method as an extension on the stub T. executor defaults to IpaxExecutor.Default and
 * logAdditions to null.
 */
interface IRxJavaGrpcServiceProvider<T : AbstractStub<T>> {
    fun withAuthorizedStreamService(
        method: T.(requestModel: Any) -> Flowable<Any>,
        requestModel: Any,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<Any, Any>? = null,
    ): Flowable<Any>

    fun withAuthorizedUnaryService(
        method: T.(requestModel: Any) -> Single<Any>,
        requestModel: Any,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<Any, Any>? = null
    ): Single<Any>
}
