/*
 * Contract for streaming alerts as an untyped Observable and closing an alert by its id as a
 * Completable.
 */
package com.pelvonex.globalAlert

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IGlobalAlertInternalUseCase {
    fun observeAlerts(): Observable<*>
    fun closeAlert(alertId: String): Completable
}
