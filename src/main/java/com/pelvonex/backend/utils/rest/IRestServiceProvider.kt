package com.pelvonex.backend.utils.rest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Runs method on the resolved service instance, in suspend, Completable or Single form.
 */
interface IRestServiceProvider<T> {

    suspend fun withSuspend(
        method: suspend Any.(requestModel: Any) -> Any?,
        requestModel: Any,
    ): Any?

    fun withCompletable(
        method: Any.(requestModel: Any) -> Completable,
        requestModel: Any,
    ): Completable

    fun withSingle(
        method: Any.(requestModel: Any) -> Single<Any>,
        requestModel: Any,
    ): Single<Any>

    /**
     * Typed form of [withSingle]: runs [method] of service [T] with [requestModel].
     */
    @Suppress("UNCHECKED_CAST")
    fun <R, S : Any> callSingle(method: T.(R) -> Single<S>, requestModel: R): Single<S> =
        withSingle({ request -> (this as T).method(request as R) as Single<Any> }, requestModel as Any) as Single<S>

    /**
     * Typed form of [withCompletable]: runs [method] of service [T] with [requestModel].
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> callCompletable(method: T.(R) -> Completable, requestModel: R): Completable =
        withCompletable({ request -> (this as T).method(request as R) }, requestModel as Any)

    /**
     * Typed form of [withSuspend]: runs the suspending [method] of service [T] with [requestModel].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R, S> callSuspend(method: suspend T.(R) -> S, requestModel: R): S =
        withSuspend({ request -> (this as T).method(request as R) }, requestModel as Any) as S
}
