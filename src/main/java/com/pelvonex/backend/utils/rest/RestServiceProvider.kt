/*
 * Wraps a lazily created REST service and runs caller methods on it in suspend, Completable or
 * Single form. All three paths share one cached Single, so the service is created at most once per
 * provider.
 */
package com.pelvonex.backend.utils.rest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class RestServiceProvider<T : Any>(serviceClass: Class<T>, restService: IRestService) :
    IRestServiceProvider<T> {

    /**
     * The lazy block runs only on first use, and cache() replays the first result, including an
     * error, to every later call.
     */
    private val serviceLazy: Lazy<Single<T>> = lazy {
        restService.createService(serviceClass).cache()
    }

    private val service: Single<T>
        get() = serviceLazy.value

    override suspend fun withSuspend(
        method: suspend Any.(requestModel: Any) -> Any?,
        requestModel: Any
    ): Any? {
        // Suspends until the service is available, then calls method directly in the current
        // coroutine.
        return service.await().method(requestModel)
    }

    override fun withCompletable(
        method: Any.(requestModel: Any) -> Completable,
        requestModel: Any
    ): Completable =
        service.flatMapCompletable({service -> service.method(requestModel)})

    override fun withSingle(
        method: Any.(requestModel: Any) -> io.reactivex.rxjava3.core.Single<Any>,
        requestModel: Any
    ): Single<Any> =
        service.flatMap { it.method(requestModel) }

}
