package com.pelvonex.xmobile2.domain.usecase.changingvalue

import io.reactivex.rxjava3.core.Observable

/**
 * Repeats a change while a stepper button is held down.
 */
interface IChangingValue {

    /**
     * Runs [function] once per repeat period until the subscription is disposed.
     */
    fun start(function: () -> Unit): Observable<Long>

    /**
     * Ends the change; [onStop] drops the running repeat.
     */
    fun stop(onStop: () -> Unit)
}
