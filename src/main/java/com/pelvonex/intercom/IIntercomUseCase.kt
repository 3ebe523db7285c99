package com.pelvonex.intercom

import io.reactivex.rxjava3.core.Completable

/**
 * Each step reports only completion or failure, never a value.
 */
interface IIntercomUseCase {

    fun startIntercom(): Completable

    fun stopIntercom(): Completable

    fun endIntercom(): Completable
}
