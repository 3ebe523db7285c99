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
}
