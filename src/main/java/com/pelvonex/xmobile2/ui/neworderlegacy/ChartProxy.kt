package com.pelvonex.xmobile2.ui.neworderlegacy

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.legacychart.IChartData
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import javax.inject.Inject

/**
 * All stream getters except observeExpanded and observeFullScreen need createChart to have run
 * first.
 */
@Deprecated("Legacy chart proxy")
class ChartProxy @Inject constructor(
        private val ticksRepository: ITicksRepository,
        private val pendingOrdersRepository: IPendingOrdersRepository,
        private val openPositionsRepository: IOpenPositionsRepository,
        private val schedulersFacade: ISchedulersFacade
) : IChartProxy {

    private val expandedState = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())
    private val fullScreenState = BehaviorStore.create<Boolean>(schedulersFacade.getMainScheduler())

    /**
     * Set only by createChart; reading it before then throws, as does instrumentId below.
     */
    private lateinit var calculator: IChartData
    private lateinit var instrumentId: String

    /**
     * Each getter reads calculator when called, so calling this again leaves streams already
     * handed out on the old calculator.
     */
    override fun createChartData(instrumentId: String, calculator: IChartData): ChartProxy = this.apply {
        this.calculator = calculator
        this.instrumentId = instrumentId
    }

    /**
     * Visibility streams emit false when the value empties, while the value streams skip empties
     * and keep the last price.
     */
    fun getTakeProfitVisibleStream(): Observable<*> = calculator.observeTakeProfit().map { it.isPresent }.distinctUntilChanged()

    fun getAlertPriceVisibleStream(): Observable<*> = calculator.observeAlertPrice().map { it.isPresent }.distinctUntilChanged()

    /**
     * Each list is re-emitted as single positions; an empty list emits nothing, so removals are
     * not signalled.
     */
    fun getOpenPositionStream(): Observable<*> = openPositionsRepository.getPositionsByInstrument(instrumentId).switchMap {
        Observable.fromIterable(it)
    }

    fun observeExpanded(): Observable<*> = expandedState.observeOn(schedulersFacade.getMainScheduler())

    fun getOpenPriceStream(): Observable<*> = calculator.observeOpenPrice().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    fun observeFullScreen(): Observable<*> = fullScreenState.observeOn(schedulersFacade.getMainScheduler())

    fun getTakeProfitStream(): Observable<*> = calculator.observeTakeProfit().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    fun getStopLossStream(): Observable<*> = calculator.observeStopLoss().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    fun getAlertPriceStream(): Observable<*> = calculator.observeAlertPrice().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    fun getStopLossVisibleStream(): Observable<*> = calculator.observeStopLoss().map { it.isPresent }.distinctUntilChanged()

    fun getOpenPriceVisibleStream(): Observable<*> = calculator.observeOpenPrice().map { it.isPresent }.distinctUntilChanged()

    fun observeTicks(): Observable<*> = ticksRepository.findByInstrumentId(instrumentId)

    /**
     * The chart data names none of the four levels: they are read, in this order, from its four
     * streams in declaration order (take profit, alert price, open price, stop loss), each value an
     * Optional that is empty while the level is off.
     */
    private fun IChartData.observeTakeProfit(): Observable<Optional<*>> = services.map { it as Optional<*> }

    private fun IChartData.observeAlertPrice(): Observable<Optional<*>> = allPositions.map { it as Optional<*> }

    private fun IChartData.observeOpenPrice(): Observable<Optional<*>> = candles.map { it as Optional<*> }

    private fun IChartData.observeStopLoss(): Observable<Optional<*>> = quotes.map { it as Optional<*> }

    /**
     * The chart communication's streams are the proxy's: the full-screen state is what
     * setFullScreen sets, expanded the expanded state, ticks the instrument's ticks; the four
     * levels and their visibility come from the chart data, the open positions from the repository.
     */
    override val fullScreen: Observable<Any> get() = observeFullScreen().map { it }
    override val expanded: Observable<Any> get() = observeExpanded().map { it }
    override val ticks: Observable<Any> get() = observeTicks().map { it }
    override val alertPrice: Observable<Any> get() = getAlertPriceStream().map { it }
    override val alertPriceVisible: Observable<Any> get() = getAlertPriceVisibleStream().map { it }
    override val openPosition: Observable<Any> get() = getOpenPositionStream().map { it }
    override val takeProfitVisible: Observable<Any> get() = getTakeProfitVisibleStream().map { it }
    override val openPrice: Observable<Any> get() = getOpenPriceStream().map { it }
    override val takeProfit: Observable<Any> get() = getTakeProfitStream().map { it }
    override val stopLoss: Observable<Any> get() = getStopLossStream().map { it }
    override val stopLossVisible: Observable<Any> get() = getStopLossVisibleStream().map { it }
    override val openPriceVisible: Observable<Any> get() = getOpenPriceVisibleStream().map { it }

    /**
     * Starting the chart shows it expanded; stopping hides it.
     */
    override fun start() = show()

    override fun stop() = hide()

    override fun setFullScreen(isFull: Boolean) {
        fullScreenState.accept(isFull)
    }

    /**
     * Elvis binds tighter than ||, so an expanded state never set counts as false.
     */
    override fun setLandscape(isLandscape: Boolean) {
        // Landscape always goes full screen; otherwise follow the expanded state
        fullScreenState.accept(isLandscape || expandedState.getValueOrNull() ?: false)
    }

    /**
     * After show, setLandscape(false) keeps full screen because expanded is true; after hide it
     * turns it off.
     */
    fun show() {
        fullScreenState.accept(true)
        expandedState.accept(true)
    }

    fun hide() {
        fullScreenState.accept(false)
        expandedState.accept(false)
    }
}
