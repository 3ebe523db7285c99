/*
 * Intercepts errors from CAS singles and XAPI completables and asks the maintenance endpoint
 * whether the backend is in maintenance. Errors that the use case already classifies as
 * maintenance errors pass through unchanged. For any other error a description is fetched; if one
 * arrives, it is logged and rethrown as a maintenance-mode exception, while a failed fetch
 * re-emits the original error. Each incoming error is logged on entry, and the resulting error on
 * exit, under the matching source.
 */
package com.pelvonex.maintenance.data.interceptor

import javax.inject.Inject
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.maintenance.data.client.IMaintenanceClient
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.LogAddition
import com.pelvonex.utils.extensions.retry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class MaintenanceInterceptor @Inject constructor(
    private val maintenanceClient: IMaintenanceClient,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase,
    private val complainLogger: ILogCreator,
) : IMaintenanceInterceptor {

    /**
     * Never completes normally: a fetched description becomes a thrown exception, and a failed
     * fetch resumes with the original throwable.
     */
    private fun checkAndThrowMaintenanceExceptionCompletable(throwable: Throwable): Completable =
        maintenanceClient.fetchMaintenanceDescription()
            .onErrorResumeNext { Single.error(throwable) }
            .map {
                complainLogger.logMaintenance(
                    maintenanceDescription = it.toString(),
                    source = LogAddition.MAINTENANCE_SOURCE_XAPI
                )
                throw it.toMaintenanceModeException()
            }
            .ignoreElement()

    /**
     * Lets the retry step decide, for each failure, through the maintenance-error use case.
     */
    private val retryPredicate: (Throwable) -> Boolean = { isMaintenanceError(it) }

    /**
     * Works like the completable variant but passes the fetch through the retry extension with
     * retryPredicate before falling back to the original throwable, so it emits only errors.
     */
    private fun checkAndThrowMaintenanceExceptionSingle(throwable: Throwable): Single<Any> =
        this@MaintenanceInterceptor.maintenanceClient.fetchMaintenanceDescription()
            .retry(retryPredicate, 3, 0L, TimeUnit.MILLISECONDS)
            .onErrorResumeNext { Single.error(throwable) }
            .map {
                complainLogger.logMaintenance(
                    maintenanceDescription = it.toString(),
                    source = LogAddition.MAINTENANCE_SOURCE_CAS
                )
                throw it.toMaintenanceModeException()
            }

    private fun isMaintenanceError(throwable: Throwable) =
        isErrorMaintenanceModeUseCase.isMaintenanceError(throwable)

    @Suppress("unchecked_cast")
    override fun interceptError(throwable: Throwable): Single<Any> {
        complainLogger.logThrowable(throwable, LogAddition.MAINTENANCE_SOURCE_CAS)
        // Skips the fetch when the use case already classifies the error as maintenance, returning
        // the error unchanged.
        val result = (if (isMaintenanceError(throwable)) {
            Single.error(throwable)
        } else {
            checkAndThrowMaintenanceExceptionSingle(throwable)
        }).doOnError {
            complainLogger.logThrowableOut(it, LogAddition.MAINTENANCE_SOURCE_CAS)
        }
        return result

    }

    override fun Completable.interceptCompletable(): Completable {
        // Only errors are intercepted; a completing upstream passes through without any fetch or
        // logging.
        val result = onErrorResumeNext { throwable ->
            complainLogger.logThrowable(throwable, LogAddition.MAINTENANCE_SOURCE_XAPI)
            if (isMaintenanceError(throwable)) {
                Completable.error(throwable)
            } else {
                checkAndThrowMaintenanceExceptionCompletable(throwable)
            }
        }.doOnError {
            complainLogger.logThrowableOut(it, LogAddition.MAINTENANCE_SOURCE_XAPI)
        }
        return result
    }
}
