/*
 * Keeps the group id picked for list editing in one shared relay; setEditScopeGroup replaces it,
 * and getEditScope reads the latest value back on the main scheduler.
 */
package com.pelvonex.instruments.data.instrumentlistedit

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.instruments.IInstrumentListEditScopeRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class InstrumentListEditScopeRepository @Inject constructor(
	private val schedulersFacade: ISchedulersFacade
) : IInstrumentListEditScopeRepository {

	private val groupIdRelay = BehaviorRelay.create<Int>()

	private val observedGroupIds: Observable<Int> = groupIdRelay.hide()
		.observeOn(schedulersFacade.getMainScheduler())

	override fun setEditScopeGroup(groupId: Int) {
		groupIdRelay.accept(groupId)
	}

	/**
	 * Before any id is set, the Single waits for the first setEditScopeGroup call, because a relay
	 * never completes.
	 */
	override fun getEditScope(): Single<Int> = observedGroupIds.firstOrError()
}
