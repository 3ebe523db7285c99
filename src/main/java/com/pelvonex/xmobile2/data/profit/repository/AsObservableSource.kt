package com.pelvonex.xmobile2.data.profit.repository

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable

/**
 * Simple RxJava function that returns a [GroupedObservable]
 * as an [ObservableSource].
 */
private object AsObservableSource : Function<GroupedObservable<*, *>, ObservableSource<*>> {
    /**
     * Returns the group itself; GroupedObservable already is an Observable, so nothing is wrapped.
     */
    override fun apply(it: GroupedObservable<*, *>) = it
}
