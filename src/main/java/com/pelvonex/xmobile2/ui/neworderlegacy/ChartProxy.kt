package com.pelvonex.xmobile2.ui.neworderlegacy

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.legacychart.IChartData
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import io.reactivex.rxjava3.core.Observable

/**
 * All stream getters except observeTimeframe and observeCandles need createChart to have run
 * first.
 */
@Deprecated("Legacy chart proxy")
class ChartProxy(
        private val ticksRepository: ITicksRepository,
        private val pendingOrdersRepository: IPendingOrdersRepository,
        private val openPositionsRepository: IOpenPositionsRepository,
        private val schedulersFacade: ISchedulersFacade
) : IChartProxy {

    private val expandedState = BehaviorStore.create<Boolean>(schedulersFacade.mainScheduler)
    private val fullScreenState = BehaviorStore.create<Boolean>(schedulersFacade.mainScheduler)

    /**
     * Set only by createChart; reading it before then throws, as does instrumentId below.
     */
    private lateinit var calculator: IChartData
    private lateinit var instrumentId: String

    /**
     * Each getter reads calculator when called, so calling this again leaves streams already
     * handed out on the old calculator.
     */
    override fun createChart(instrumentId: String, calculator: IChartData): ChartProxy = this.apply {
        this.calculator = calculator
        this.instrumentId = instrumentId
    }

    /**
     * Visibility streams emit false when the value empties, while the value streams skip empties
     * and keep the last price.
     */
    override fun getTakeProfitVisibleStream(): Observable<*> = calculator.observeTakeProfit().map { it.isPresent }.distinctUntilChanged()

    override fun getAlertPriceVisibleStream(): Observable<*> = calculator.observeAlertPrice().map { it.isPresent }.distinctUntilChanged()

    /**
     * Each list is re-emitted as single positions; an empty list emits nothing, so removals are
     * not signalled.
     */
    override fun getOpenPositionStream(): Observable<*> = openPositionsRepository.getPositionsByInstrument(instrumentId).switchMap {
        Observable.fromIterable(it)
    }

    override fun observeTimeframe(): Observable<*> = expandedState.observeAndGetValue().observeOn(schedulersFacade.mainScheduler)

    override fun getOpenPriceStream(): Observable<*> = calculator.observeOpenPrice().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    override fun observeCandles(): Observable<*> = fullScreenState.observeAndGetValue().observeOn(schedulersFacade.mainScheduler)

    override fun getTakeProfitStream(): Observable<*> = calculator.observeTakeProfit().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    override fun getStopLossStream(): Observable<*> = calculator.observeStopLoss().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    override fun getAlertPriceStream(): Observable<*> = calculator.observeAlertPrice().filter { it.isPresent }.map { it.get() }.distinctUntilChanged()

    override fun getStopLossVisibleStream(): Observable<*> = calculator.observeStopLoss().map { it.isPresent }.distinctUntilChanged()

    override fun getOpenPriceVisibleStream(): Observable<*> = calculator.observeOpenPrice().map { it.isPresent }.distinctUntilChanged()

    override fun observeReady(): Observable<*> = ticksRepository.findByInstrumentId(instrumentId)

    override fun setFullScreen(isFull: Boolean) {
        fullScreenState.accept(isFull)
    }

    /**
     * Elvis binds tighter than ||, so an expanded state never set counts as false.
     */
    override fun setLandscape(isLandscape: Boolean) {
        // Landscape always goes full screen; otherwise follow the expanded state
        fullScreenState.accept(isLandscape || expandedState.value ?: false)
    }

    /**
     * After show, setLandscape(false) keeps full screen because expanded is true; after hide it
     * turns it off.
     */
    override fun show() {
        fullScreenState.accept(true)
        expandedState.accept(true)
    }

    override fun hide() {
        fullScreenState.accept(false)
        expandedState.accept(false)
    }
}
