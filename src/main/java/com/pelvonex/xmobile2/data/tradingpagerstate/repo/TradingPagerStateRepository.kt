/*
 * Keeps the selected instrument group id as in-memory singleton state. A BehaviorRelay starts at
 * 0, stores the latest id and replays it to each new subscriber, and delivery happens on the main
 * scheduler.
 */
package com.pelvonex.xmobile2.data.tradingpagerstate.repo

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TradingPagerStateRepository @Inject constructor(schedulersFacade: ISchedulersFacade) : ITradingPagerStateRepository {

    private val relay: BehaviorRelay<Int> = BehaviorRelay.createDefault(defaultGroupId)

    override val groupObservable: Observable<Int> = relay.hide().observeOn(schedulersFacade.getMainScheduler())

    override fun selectInstrumentGroup(instrumentGroupId: Int) {
        // Repeated ids are not filtered, so selecting the same id again emits it again.
        relay.accept(instrumentGroupId)
    }

    companion object {
        private const val defaultGroupId = 0
    }

}
