/*
 * Takes a Completable and returns a Completable, so an implementation can wrap the given work.
 */
package com.pelvonex.trading.common

import io.reactivex.rxjava3.core.Completable

interface ITradingSubManager {
    fun manage(value: Completable): Completable
}
