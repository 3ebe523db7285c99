/*
 * Invokable contract; each call returns a Completable for one logging pass.
 */
package com.pelvonex.monitoring.complain.logs.logConnectionInfo

import io.reactivex.rxjava3.core.Completable

interface ILogConnectionInfo {
    operator fun invoke(): Completable
}
