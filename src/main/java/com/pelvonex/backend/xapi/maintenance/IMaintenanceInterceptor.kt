package com.pelvonex.backend.xapi.maintenance

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Checks failed calls against the maintenance service and turns them into maintenance errors when
 * the servers are in maintenance.
 */
interface IMaintenanceInterceptor {
    /**
     * Always ends in an error: a maintenance error when the servers are in maintenance, else the
     * given one.
     */
    fun interceptError(throwable: Throwable): Single<Any>

    fun Completable.interceptCompletable(): Completable

    /**
     * interceptError for a call of any result type; the result is always an error, so no value of
     * the wrong type can come out.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> letIfLoginCall(throwable: Throwable): Single<T> = interceptError(throwable) as Single<T>
}
