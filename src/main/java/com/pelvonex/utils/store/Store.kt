/*
 * Contract for a sink of values whose emissions are observed through an ISchedulersFacade.
 */
package com.pelvonex.utils.store

import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Observable

interface Store<T> {

    fun accept(value: Any)

    fun observe(schedulersFacade: ISchedulersFacade): Observable<Any>
}
