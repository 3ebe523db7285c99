/*
 * Detaches work from its caller: manage wraps a Completable so that subscribing to the result
 * subscribes the wrapped work and keeps its Disposable in a shared, lazily created composite.
 * Errors go to the internal error handler, and the returned Completable completes once the work
 * has been started, not when it finishes.
 */
package com.pelvonex.trading.common.submanager

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton

@Singleton
internal class TradingSubManager @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val handleInternalError: IHandleInternalError,
    private val logger: ILogger
) : ITradingSubManager {

    // Holds the subscriptions of managed completables, so they do not depend on the caller's lifecycle.
    private val pendingRequestsCompositeDisposable by lazy {
        CompositeDisposableWithLeakDetector(
            id = TradingSubManager::class.java.simpleName,
            maxSubscriptions = 1,
            logger = logger
        )
    }

    /**
     * Errors are replaced by the Completable from handleError before subscribing, so they never
     * reach the caller of manage.
     */
    private fun subscribeWithErrorHandling(completable: Completable) = completable
        .onErrorResumeNext(handleInternalError::handleError)
        .subscribeOnIo(schedulersFacade, logger)
        .run(pendingRequestsCompositeDisposable::add)

    override fun manage(completable: Completable): Completable = Completable.fromAction {
        subscribeWithErrorHandling(completable)
    }
}
