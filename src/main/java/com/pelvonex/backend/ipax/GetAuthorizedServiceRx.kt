/*
 * Exposes the coroutine-based authorized stub creation as an RxJava Single for callers that use
 * Rx.
 */
package com.pelvonex.backend.ipax

import com.pelvonex.utils.coroutines.DispatcherProvider
import io.grpc.stub.AbstractStub
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import kotlin.time.Duration
import javax.inject.Inject

class GetAuthorizedServiceRx<T : AbstractStub<T>> @Inject constructor(
    private val getAuthorizedService: GetAuthorizedService<T>,
    private val dispatcherProvider: DispatcherProvider,
) {

    fun getAuthorizedSingle(
        executor: IpaxExecutor,
        logAdditions: Map<String, Any?>?,
        authTimeout: Duration = Duration.INFINITE,
    ): Single<T> {
        // rxSingle runs the block on the io dispatcher once per subscription, so each subscriber
        // fetches a token anew; failures arrive as onError.
        return rxSingle(dispatcherProvider.io) {
            getAuthorizedService.createAuthorizedStub(executor, logAdditions, authTimeout)
        }
    }
}
