/*
 * Accepts a Throwable and returns a Completable that performs the handling.
 */
package com.pelvonex.trading.common

import io.reactivex.rxjava3.core.Completable

interface IHandleInternalError {
    fun handleError(throwable: Throwable): Completable
}
