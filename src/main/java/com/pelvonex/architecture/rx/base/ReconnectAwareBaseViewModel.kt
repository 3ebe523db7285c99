package com.pelvonex.architecture.rx.base

import android.app.Application
import androidx.annotation.CallSuper
import com.pelvonex.backend.xapi.xapi5.IReconnectDetector
import com.pelvonex.monitoring.logger.ILogger
import io.reactivex.rxjava3.kotlin.plusAssign
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class ReconnectAwareBaseViewModel(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val reconnectDetector: IReconnectDetector,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    private val disposables = CompositeDisposable()

    /**
     * Starts observing reconnect events.
     */
    fun subscribeReconnect() {
        // Each call adds another subscription, so calling twice runs onReconnected twice per
        // reconnect.
        disposables += reconnectDetector.observeReconnects()
            .subscribeAndObserveOnBackground {
                onReconnected()
            }
    }

    fun disposeAll() {
        // Clearing keeps the CompositeDisposable usable; subscriptions added afterwards stay
        // active.
        disposables.clear()
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Subclasses should override this to handle a reconnect.
     */
    open fun onReconnected() {
        // no-op by default
    }

}
