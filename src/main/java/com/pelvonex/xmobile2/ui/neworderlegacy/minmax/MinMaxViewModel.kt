/*
 * Feeds a min-max view from tick and instrument streams. submitInstrumentId pushes the assisted id
 * into a relay, and a shared, throttled stream pairs the latest tick with the instrument for that
 * id. One subscription posts the low and high, rounded to the instrument's precision. Another
 * posts the bid's position between them as a fraction.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.minmax

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class MinMaxViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    val instrumentRepository: IInstrumentRepository,
    val ticksRepository: ITicksRepository,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IMinMaxViewModel {

    override val currentLabelRes: Int = R.string.current_label
    override val minLabelRes: Int = R.string.min_label
    override val maxLabelRes: Int = R.string.max_label
    override val minValue = MutableLiveData<BigDecimal>()
    override val maxValue = MutableLiveData<BigDecimal>()
    override val progressFraction = MutableLiveData<Float>()
    private val submitRelay: PublishRelay<String> = PublishRelay.create()

    private val observedIds: Observable<String> =
        submitRelay.hide().observeOn(schedulersFacade.getMainScheduler())
    /**
     * distinctUntilChanged makes repeated submits of the same id do nothing, and switchMap drops
     * the previous id's streams. throttleLatest emits at most once per second, keeping the newest
     * pair. share lets both subscriptions use one upstream subscription.
     */
    private val priceStream: Observable<Pair<Tick, Instrument>> =
        observedIds.distinctUntilChanged()
            .switchMap {
                ticksRepository.findByInstrumentId(it).combineLatestPair(
                    instrumentRepository.observeInstrument(it)
                )
            }
            .throttleLatest(1000L, TimeUnit.MILLISECONDS)
            .share()

    private fun subscribeCurrentPrice() {
        priceStream.map { CurrentPriceCalculator.ProgressPrice.fromTick(it.first) }
            .map { CurrentPriceCalculator.calculateProgress(it) }
            .subscribeAndObserveOnBackground {
                // postValue lets the fraction be set from whichever thread the subscription
                // delivers on.
                progressFraction.postValue(it)
            }
    }

    private fun subscribeValues() {
        priceStream.map {
            val (tick, instrument) = it
            // HALF_UP rounding to the pips precision: with precision 2, 1.2345 becomes 1.23 and
            // 1.235 becomes 1.24. The progress fraction uses the unrounded tick values.
            tick.low.setScale(instrument.pipsSettings.precision, RoundingMode.HALF_UP) to
                tick.high.setScale(instrument.pipsSettings.precision, RoundingMode.HALF_UP)
        }.subscribeAndObserveOnBackground { (minimum, maximum) ->
            minValue.postValue(minimum)
            maxValue.postValue(maximum)
        }
    }

    override fun submitInstrumentId() {
        submitRelay.accept(instrumentId)
    }

    /**
     * Both subscriptions must exist before submitInstrumentId is called, because the relay does
     * not keep ids that were accepted earlier.
     */
    init {
        subscribeValues()
        subscribeCurrentPrice()
    }

    @AssistedFactory
    interface IMinMaxViewModelFactory {

        fun create(instrumentId: String): MinMaxViewModel
    }
}
