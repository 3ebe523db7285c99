/*
 * Supplies price levels for one instrument, given at creation through the assisted factory. The
 * constructor subscribes immediately. The subscription waits for the first instrument id pushed by
 * refresh, then switches to the use case's stream for that id. It throttles that stream to at most
 * one value per second and posts each value to liveLevels.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.usecase.pricelevels.IPriceLevelsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class PriceLevelsViewModel
@AssistedInject
constructor(@Assisted private val instrumentId: String,
            application: Application,
            schedulersFacade: ISchedulersFacade,
            private val priceLevelsUseCase: IPriceLevelsUseCase,
            logger: ILogger) :
        BaseViewModel(application, schedulersFacade, logger),
        IPriceLevelsViewModel {

    override fun getLevels(): MutableLiveData<PriceLevelsWithPrecision> = liveLevels

    private val liveLevels = MutableLiveData<PriceLevelsWithPrecision>()

    private val instrumentRelay: BehaviorRelay<String> = BehaviorRelay.create()
    // Hiding the relay exposes it only as an observable, and its values are delivered on the main
    // scheduler.
    private val instrumentStream = instrumentRelay.hide()
            .observeOn(schedulersFacade.getMainScheduler())

    override fun refresh() {
        // Only the first call has an effect on the data flow, since the subscription takes just
        // the first value. Later calls push the id again, but nothing consumes it.
        instrumentRelay.accept(instrumentId)
    }

    private fun subscribePriceLevels() {
        // firstOrError turns the first id into a Single and then into the use case's observable.
        // One subscription is therefore made per view model, however often refresh is called.
        instrumentStream.firstOrError()
                .flatMapObservable { instrumentId -> priceLevelsUseCase.observePriceLevels(instrumentId) }
                .throttleLatest(1000L, TimeUnit.MILLISECONDS)
                .subscribeAndObserveOnBackground {
                    // postValue hands the value to the main thread, so it works whatever thread
                    // the subscriber runs on.
                    getLevels().postValue(it)
                }
    }

    @AssistedFactory
    interface IPriceLevelsViewModelFactory {
        fun create(instrumentId: String): PriceLevelsViewModel
    }

    // This block comes after the property initializers, so instrumentStream already exists when it
    // subscribes.
    init {
        subscribePriceLevels()
    }
}
