/*
 * Statistics for one instrument. Each refresh pushes the instrument id into a relay, and two
 * streams built in init switch to fresh sentiment and close price change observations for that id.
 * The buyers' share is de-duplicated before it is posted, while each price change is posted as it
 * arrives. Both values are posted from background threads into LiveData that the statistics view
 * observes.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.statistics

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.closepricechange.domain.model.PriceChangeData
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.sentiment.ISentimentUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable

class StatisticViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val sentimentUseCase: ISentimentUseCase,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IStatisticsViewModel {

    override val buyersPercent = MutableLiveData<Float>()
    override val priceChange = MutableLiveData<PriceChangeData>()

    /**
     * A publish relay keeps no value, so nothing is observed until the first refresh and no
     * earlier id is replayed to a new subscriber.
     */
    private val refreshRelay: PublishRelay<String> = PublishRelay.create()
    private val refreshedIds: Observable<String> = refreshRelay.hide()

    /**
     * Each refresh drops the previous streams and observes the instrument's values anew.
     */
    override fun refresh() {
        refreshRelay.accept(instrumentId)
    }

    private fun subscribeSentiment() {
        // Only the buyersPercent field of each sentiment is kept, and an unchanged percentage is
        // not posted again.
        refreshedIds.switchMap { sentimentUseCase.observeSentimentsForInstrument(it) }
            .map { it.buyersPercent }
            .distinctUntilChanged()
            .subscribeAndObserveOnBackground {
                buyersPercent.postValue(it)
            }
    }

    private fun subscribePriceChange() {
        refreshedIds.switchMap { closePriceChangeUseCase.observeClosePriceChange(it) }
            .subscribeAndObserveOnBackground {
                priceChange.postValue(it)
            }
    }

    /**
     * The subscriptions are made while the model is constructed, before refresh can be called, so
     * the first id accepted always reaches both streams.
     */
    init {
        subscribeSentiment()
        subscribePriceChange()
    }

    @AssistedFactory
    interface IStatisticViewModelFactory {
        fun create(instrumentId: String): StatisticViewModel
    }
}
